/*
 * Maps one row of the DevcieCacheInfo table. Each row holds a generated id, a device name, a
 * cached string and a non-null expiry time in epoch milliseconds. The empty constructor lets
 * ORMLite build instances when it reads rows.
 */
package com.caldalio.a;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DevcieCacheInfo")
public class DeviceCacheInfo {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String deviceName;
    @DatabaseField
    private String cacheValue;
    /**
     * Written only through setExpireTime; no getter reads it back.
     */
    @DatabaseField(canBeNull = false)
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
