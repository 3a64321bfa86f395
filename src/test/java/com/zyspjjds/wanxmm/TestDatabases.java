/*
 * Gives each test a fresh Room database by reaching the manager's private static singleton through
 * reflection.
 */
package com.zyspjjds.wanxmm;

import androidx.room.RoomDatabase;

import java.lang.reflect.Field;

/**
 * What the tests share for the modules' databases.
 */
public class TestDatabases {

    /**
     * Closes the manager's database if a test opened it and forgets it, so the next test opens it
     * again.
     */
    public static void reset(Class<? extends RoomDatabase> manager) throws Exception {
        // The manager must declare a static field named instance itself, else
        // NoSuchFieldException.
        Field instance = manager.getDeclaredField("instance");
        instance.setAccessible(true);
        RoomDatabase db = (RoomDatabase) instance.get(null);
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
    }
}
