package com.caldalio.a;

import com.j256.ormlite.field.d_2;

import d.a.a.e.a_2;

/**
 * Existing databases hold this exact table name; changing it points the DAO at a different table.
 */
@a_2(tableName = "DevcieCacheInfo")
public class DeviceCacheInfo {
    @d_2
    private String deviceName;
    @d_2
    private String cacheValue;
    @d_2(canBeNull = false)
    private long expireTime;


    public DeviceCacheInfo() {
    }

    public String getCacheValue() {
        return cacheValue;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setCacheValue(String cacheValue) {
        this.cacheValue = cacheValue;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

}
