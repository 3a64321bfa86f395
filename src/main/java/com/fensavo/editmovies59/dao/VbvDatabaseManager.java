/*
 * Room database over record_video, built once per process by getInstance with double-checked
 * locking and handed out together with its DAO.
 */
package com.fensavo.editmovies59.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fensavo.editmovies59.entitys.VbvRecordVideoEntity;

/**
 * The video tools' database; its queries may run on the main thread.
 */
@Database(entities = {VbvRecordVideoEntity.class}, version = 1, exportSchema = false)
public abstract class VbvDatabaseManager extends RoomDatabase {
    // Volatile, so a thread that skips the lock still sees the fully built database.
    private static volatile VbvDatabaseManager instance;

    public static VbvDatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VbvDatabaseManager.class) {
                if (instance == null) {
                    // The application context keeps the process-wide instance from holding an
                    // Activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), VbvDatabaseManager.class, "vbv_video.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract RecordVideoDao getRecordVideoDao();
}
