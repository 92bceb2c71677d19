/*
 * Reads and writes DeviceCacheInfo rows through the shared DatabaseHelper DAO. saveCache looks a
 * row up by device name before writing, so repeated saves for one name update that row instead of
 * adding new ones.
 */
package com.caldalio.a;

import com.caldalio.utils.LogUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;

import java.util.Date;
import java.util.List;

/**
 * 用户数据缓存管理器
 */
public class UserCacheManager {

    public static List<DeviceCacheInfo> getAll() {
        Dao<DeviceCacheInfo, Integer> dao = DatabaseHelper.getInstance().getDao();
        try {
            return dao.queryForAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null rather than an empty list means the query failed.
        return null;
    }


    public static DeviceCacheInfo findByDeviceName(String deviceName) {
        try {
            Dao<DeviceCacheInfo, Integer> dao = DatabaseHelper.getInstance()
                    .getDao();
            Where<DeviceCacheInfo,Integer> builder = dao.queryBuilder().where();
            // Matches the column named after the deviceName field, which ORMLite uses as the
            // default column name.
            builder.eq("deviceName", deviceName);
            // Returns only the first match, or null when no row has this name.
            return builder.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean saveCache(String deviceName, String cacheValue) {
        try {
            Dao<DeviceCacheInfo, Integer> dao = DatabaseHelper.getInstance()
                    .getDao();

            // Reusing the found row keeps its id, so createOrUpdate updates it in place.
            DeviceCacheInfo info = findByDeviceName(deviceName);
            if (info == null) {
                LogUtil.log( "UserCacheManager新增~");
                info = new DeviceCacheInfo();
            }
            info.setDeviceName(deviceName);
            info.setCacheValue(cacheValue);
            Date now = new Date();
            // Sets the expiry to now plus 2134720512 ms, about 24.7 days.
            info.setExpireTime(now.getTime() + 2134720512L);

            // Zero changed lines falls through to return false.
            if ((dao.createOrUpdate(info)).getNumLinesChanged() > 0) {
                LogUtil.log( "UserCacheManager操作成功~");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log( "UserCacheManager操作异常~");
        }
        return false;
    }
}
