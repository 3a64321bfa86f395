/*
 * Queries the external media store by path suffix on a background thread and delivers lists of
 * ZFileBean on the main thread; query builds the SQL selection, reads each path and keeps only
 * files that exist.
 */
package com.kathline.librarymovies59.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.kathline.librarymovies59.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the files that the media store knows, newest first, on the io scheduler. Entries whose
 * file is gone are left out; a failed query gives the files read so far.
 */
public class MediaFileLoader implements FileLoader {
    private final Context context;
    private final OnLoadListener listener;

    public MediaFileLoader(Context context, OnLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void loadFiles(String[] extensions) {
        // The callable runs on an io thread, and its list is handed to the listener on the main
        // thread.
        Observable.fromCallable(() -> query(extensions))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onLoaded);
    }

    private List<ZFileBean> query(String[] extensions) {
        String data = MediaStore.Files.FileColumns.DATA;
        StringBuilder selection = new StringBuilder();
        String[] args = new String[extensions.length];
        for (int i = 0; i < extensions.length; i++) {
            // Builds one LIKE clause per extension, joined by OR: for {"mp4", "avi"} the selection
            // is "_data LIKE ? OR _data LIKE ?" with the args "%.mp4" and "%.avi".
            selection.append(i == 0 ? "" : " OR ").append(data).append(" LIKE ?");
            // Bound arguments keep the extensions out of the SQL text; the leading % matches any
            // path that ends in the dot and the extension.
            args[i] = "%." + extensions[i];
        }
        List<ZFileBean> files = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{data}, selection.toString(), args, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                // Skips rows whose file was deleted or is a directory.
                if (file.isFile()) {
                    files.add(new ZFileBean(file));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return files;
    }
}
