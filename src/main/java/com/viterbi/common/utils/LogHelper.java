/*
 * Writes message to logcat at debug level under tag.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class LogHelper {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
