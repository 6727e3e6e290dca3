/*
 * Room database over the device, PDF-conversion and received-file record tables, with one shared
 * instance whose DAO getters each reach one table.
 */
package com.tool.newfile9.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tool.newfile9.entitys.DeviceRecordEntity;
import com.tool.newfile9.entitys.PdfConvertEntity;
import com.tool.newfile9.entitys.ReceiveRecordEntity;

@Database(entities = {DeviceRecordEntity.class, PdfConvertEntity.class, ReceiveRecordEntity.class},
        version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    // Synchronized so concurrent first calls build only one instance; later calls return it
    // whatever context they pass.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity alive, and
            // allowing main-thread queries means DAO calls may block the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "app_records.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract DeviceRecordDao getDeviceRecordDao();

    public abstract PdfConvertDao getPdfConvertDao();

    public abstract ReceiveRecordDao getReceiveRecordDao();
}
