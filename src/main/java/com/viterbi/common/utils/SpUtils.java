/*
 * Reads and writes string values in one private preferences file. It always opens the file through
 * the application context, so every screen sees the same store.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Text settings kept in the app's shared preferences; a key never set reads as "".
 */
public class SpUtils {
    private static final String NAME = "sp_utils";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void put(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows already sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }
}
