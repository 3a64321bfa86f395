/*
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector), whose resources Debian's
 * aapt cannot compile: it opens the system's picker for the asked media type and hands back the
 * picked items as LocalMedia. The one-letter names are the ones the app's code calls.
 */
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.activity.ComponentActivity;

public final class PictureSelector {
    private final ComponentActivity activity;

    private PictureSelector(ComponentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector((ComponentActivity) context);
    }

    /**
     * Starts a selection of the media type given by com.luck.picture.lib.b.e.
     */
    public PictureSelectionModel c(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }
}
