// Stand-in for the transfer library's Room database (not served by any registry).
package com.vbft.filetransmission.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.vbft.filetransmission.entitys.TransmissionRecordEntity;

@Database(entities = {TransmissionRecordEntity.class}, version = 1, exportSchema = false)
public abstract class VbftDatabaseManager extends RoomDatabase {
    private static volatile VbftDatabaseManager instance;

    public abstract TransmissionRecordDao getTransmissionRecordDao();

    public static synchronized VbftDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), VbftDatabaseManager.class,
                    "vbft_transmission.db").allowMainThreadQueries().build();
        }
        return instance;
    }
}
