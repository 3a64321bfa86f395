/*
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector), whose resources Debian's
 * aapt cannot compile: it opens the system's picker for the asked media type and hands back the
 * picked items as LocalMedia.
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
     * Starts a selection of the media type given by config.SelectMimeType.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }
}
