/*
 * Room data-access interface for PdfConvertEntity rows: one query that reads every row, plus
 * insert, delete and update in varargs and List forms.
 */
package com.tool.newfile9.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.newfile9.entitys.PdfConvertEntity;

import java.util.List;

@Dao
public interface PdfConvertDao {

    /**
     * Rows come back in descending id order. An empty table yields an empty list, not null.
     */
    @Query("SELECT * FROM PdfConvertEntity ORDER BY id DESC")
    List<PdfConvertEntity> getAll();

    /**
     * With REPLACE, inserting an entity whose key is already stored overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PdfConvertEntity... pdfConvertEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PdfConvertEntity> pdfConvertEntities);


    @Delete
    void delete(List<PdfConvertEntity> pdfConvertEntities);
    @Delete
    void delete(PdfConvertEntity... pdfConvertEntities);

    @Update
    void update(List<PdfConvertEntity> pdfConvertEntities);
    @Update
    void update(PdfConvertEntity... pdfConvertEntities);

}
