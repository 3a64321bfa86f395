/*
 * Resolves and creates a named folder under the public DCIM directory, and asks the media scanner
 * to index files written there.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/**
 * Where the app saves what it makes: a folder of the given name under the shared DCIM folder,
 * which the gallery is told about.
 */
public class StorageUtils {

    public static String getSaveDir(Context context, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        // mkdirs also returns false when the folder already exists, so its result is not used; the
        // path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void notifyGallery(Context context, String path) {
        // Null MIME types let the scanner go by the file extension; the scan runs asynchronously
        // with no completion callback.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
