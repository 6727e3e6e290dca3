// Stand-in for the transfer library's record DAO (not served by any registry).
package com.vbft.filetransmission.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.vbft.filetransmission.entitys.TransmissionRecordEntity;

import java.util.List;

@Dao
public interface TransmissionRecordDao {
    @Query("SELECT * FROM transmission_record ORDER BY time DESC")
    List<TransmissionRecordEntity> getAll();

    @Insert
    void insert(TransmissionRecordEntity entity);

    @Update
    void update(TransmissionRecordEntity entity);

    @Delete
    void delete(TransmissionRecordEntity entity);

    @Delete
    void delete(List<TransmissionRecordEntity> entities);
}
