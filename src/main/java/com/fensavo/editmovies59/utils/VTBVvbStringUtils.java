/*
 * String and file helpers for saving edited videos: they clean a file name, check a path, fill an
 * ffmpeg command pattern and record the saved file in the database.
 */
package com.fensavo.editmovies59.utils;

import android.content.Context;

import com.fensavo.editmovies59.dao.VbvDatabaseManager;
import com.fensavo.editmovies59.entitys.VbvRecordVideoEntity;

import java.io.File;
import java.util.Locale;

public class VTBVvbStringUtils {

    /**
     * The name without the characters a file name can't hold and without spaces, which would
     * split an ffmpeg command.
     */
    public static String getSaveFileName(String name) {
        // Strips backslash, slash, colon, star, question mark, quote, angle brackets, pipe and all
        // whitespace, so "my clip:1.mp4" becomes "myclip1.mp4".
        return name.replaceAll("[\\\\/:*?\"<>|\\s]", "");
    }

    public static boolean isPathExist(String path) {
        return new File(path).exists();
    }

    /**
     * The ffmpeg command of the pattern with its %s filled in order.
     */
    public static String getFFmpegCmd(String pattern, Object... args) {
        // Locale.US keeps a dot as the decimal sign, so %.2f of 1.5 gives "1.50" on every device.
        return String.format(Locale.US, pattern, args);
    }

    /**
     * Records a saved video under the key of the tool that made it.
     */
    public static void insert(Context context, String key, String path) {
        VbvDatabaseManager.getInstance(context).getRecordVideoDao()
                .insert(new VbvRecordVideoEntity(path, key, System.currentTimeMillis()));
    }
}
