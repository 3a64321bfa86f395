/*
 * One shared instance with no state opens a path with ACTION_VIEW: the extension maps to a MIME
 * type, the file becomes a URI, and when no app can handle it a toast appears instead of a crash.
 */
package com.kathline.librarymovies59.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Opens a file in an app that can show it, chosen by the file's type.
 */
public class FileOpener {
    private static final FileOpener INSTANCE = new FileOpener();

    public static FileOpener getInstance() {
        return INSTANCE;
    }

    public void openFile(String path, View view) {
        // Lower-cases the extension because the MIME map is keyed by lower-case names, so "MP4"
        // still finds a video type.
        openFile(path, FileUtils.getFileExtension(path).toLowerCase(), view);
    }

    /**
     * The extension (without its dot) gives the type, so a file stored under another name still
     * opens as what it is.
     */
    public void openFile(String path, String extension, View view) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(UriUtils.file2Uri(new File(path)), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }
}
