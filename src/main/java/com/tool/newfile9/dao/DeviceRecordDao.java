/*
 * Room data-access interface for DeviceRecordEntity rows, with one lookup by device name plus
 * insert, delete and update. Each write method takes either varargs or a List, so callers can pass
 * one row or a batch.
 */
package com.tool.newfile9.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.newfile9.entitys.DeviceRecordEntity;

import java.util.List;

@Dao
public interface DeviceRecordDao {

    /**
     * Returns one entity. Room gives null when no row has that name, and when several rows match
     * it maps only the first one returned.
     */
    @Query("SELECT * FROM DeviceRecordEntity where deviceName =:deviceName")
    DeviceRecordEntity findByDeviceName(String deviceName);

    /**
     * REPLACE means a row whose primary key already exists is overwritten instead of the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DeviceRecordEntity... deviceRecordEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<DeviceRecordEntity> deviceRecordEntities);


    @Delete
    void delete(List<DeviceRecordEntity> deviceRecordEntities);
    @Delete
    void delete(DeviceRecordEntity... deviceRecordEntities);

    @Update
    void update(List<DeviceRecordEntity> deviceRecordEntities);
    @Update
    void update(DeviceRecordEntity... deviceRecordEntities);

}
