/*
 * Room database holding the EncryptFileEntity and FolderEntity tables. getInstance opens it once
 * per process, and it hands out the three DAOs, two of which read the same EncryptFileEntity
 * table.
 */
package com.zalvavan.basealbum.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalvavan.basealbum.entitys.EncryptFileEntity;
import com.zalvavan.basealbum.entitys.FolderEntity;

/**
 * The vault's database. The screens query it on the main thread too.
 */
@Database(entities = {EncryptFileEntity.class, FolderEntity.class}, version = 1, exportSchema = false)
public abstract class VbalDatabaseManager extends RoomDatabase {
    // volatile so that a thread passing the unlocked null check sees a fully built instance.
    private static volatile VbalDatabaseManager instance;

    public static VbalDatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VbalDatabaseManager.class) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding on to
                    // whichever screen called first.
                    instance = Room.databaseBuilder(context.getApplicationContext(), VbalDatabaseManager.class, "vbal_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract EncryptFileDao getEncryptFileDao();

    public abstract FolderEntityDao getFolderEntityDao();

    public abstract VideoFolderEntityDao getVideoFolderEntityDao();
}
