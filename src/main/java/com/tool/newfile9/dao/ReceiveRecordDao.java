/*
 * Room data-access interface for ReceiveRecordEntity rows, with reads filtered by an integer file
 * type. Insert, delete and update are each offered in varargs and List forms.
 */
package com.tool.newfile9.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.newfile9.entitys.ReceiveRecordEntity;

import java.util.List;

@Dao
public interface ReceiveRecordDao {

    /**
     * Filters on the integer fileType column and orders by descending id. A type with no rows
     * gives an empty list.
     */
    @Query("SELECT * FROM ReceiveRecordEntity WHERE fileType = :fileType ORDER BY id DESC")
    List<ReceiveRecordEntity> getByFileType(int fileType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReceiveRecordEntity... receiveRecordEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ReceiveRecordEntity> receiveRecordEntities);


    @Delete
    void delete(List<ReceiveRecordEntity> receiveRecordEntities);
    @Delete
    void delete(ReceiveRecordEntity... receiveRecordEntities);


    @Update
    void update(List<ReceiveRecordEntity> receiveRecordEntities);
    @Update
    void update(ReceiveRecordEntity... receiveRecordEntities);

}
