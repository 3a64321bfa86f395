/*
 * One Room database file, play_record.db, holding the play record entity; it is opened lazily as a
 * process-wide singleton and reached through its DAO getter.
 */
package com.renmera.idmovies59.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renmera.idmovies59.entitys.PlayRecordEntity;

/**
 * The app module's database of play records; its queries may run on the main thread.
 */
@Database(entities = {PlayRecordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second check stops two threads from building two databases.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding on to an
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "play_record.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract PlayRecordEntityDao getPlayRecordEntityDao();
}
