/*
 * Writes a bitmap as a JPEG into a folder from StorageUtils.getSaveDir, optionally has the media
 * scanner index it, and reports the resulting absolute path.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Writes the bitmap as a JPEG named name into the save folder dir, tells the gallery when
     * notifyGallery is set, and returns the file's path; "" when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dir, String name, boolean notifyGallery) {
        // getSaveDir creates the folder first; a file already at this name is overwritten.
        File file = new File(StorageUtils.getSaveDir(context, dir), name);
        // try-with-resources closes the stream even when compress throws.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // The scan starts only after the stream is closed, so the scanner reads the complete file.
        if (notifyGallery) {
            StorageUtils.notifyGallery(context, file.getAbsolutePath());
        }
        return file.getAbsolutePath();
    }
}
