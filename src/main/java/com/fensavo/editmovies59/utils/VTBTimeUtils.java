/*
 * Gives the current time as a millisecond count and as a text stamp; both are used to build file
 * names.
 */
package com.fensavo.editmovies59.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * The current time in milliseconds: a number that names a file apart from earlier ones.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    /**
     * The current date and time as "yyyyMMdd_HHmmss", for file names.
     */
    public static String getNowDate() {
        // Locale.US keeps the digits ASCII whatever the device language, and a new formatter per
        // call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
