/*
 * Room row for a saved device holding a name, ssid and key; id is left at 0 so Room assigns the
 * next key on insert.
 */
package com.tool.newfile9.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DeviceRecordEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String deviceName;
    public String ssid;
    public String key;

    public DeviceRecordEntity(String deviceName, String ssid, String key) {
        this.deviceName = deviceName;
        this.ssid = ssid;
        this.key = key;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
