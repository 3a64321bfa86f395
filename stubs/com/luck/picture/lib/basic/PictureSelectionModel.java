/*
 * Stand-in for PictureSelector's selection builder (see PictureSelector): the system's picker
 * does the picking, so only the media type, the single or multiple mode and the count matter.
 */
package com.luck.picture.lib.basic;

import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {
    private static final String[] MIME_TYPES = {"*/*", "image/*", "video/*", "audio/*"};
    private final ComponentActivity activity;
    private final int mimeType;
    private int maxCount = 1;

    PictureSelectionModel(ComponentActivity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /**
     * The longest video offered, in seconds: the system's picker has no such filter.
     */
    public PictureSelectionModel setFilterVideoMaxSecond(int maxSeconds) {
        return this;
    }

    /**
     * 1 picks one item, 2 several.
     */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        if (selectionMode == 1) {
            maxCount = 1;
        }
        return this;
    }

    /**
     * The most items handed back.
     */
    public PictureSelectionModel setMaxSelectNum(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Whether to offer the camera: the system's picker offers its own.
     */
    public PictureSelectionModel isDisplayCamera(boolean camera) {
        return this;
    }

    /**
     * The thumbnail loader: the system's picker draws its own.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    /**
     * Opens the picker; the listener gets the picked items, or onCancel when none was picked.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("picture_selector",
                new ActivityResultContracts.GetMultipleContents(), uris -> {
                    launcher[0].unregister();
                    onPicked(uris, listener);
                });
        launcher[0].launch(MIME_TYPES[mimeType]);
    }

    private void onPicked(List<Uri> uris, OnResultCallbackListener<LocalMedia> listener) {
        if (uris == null || uris.isEmpty()) {
            listener.onCancel();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        // Items picked past maxCount are dropped here, whereas PictureSelector's own screen stops
        // the user at the maximum.
        for (Uri uri : uris.subList(0, Math.min(maxCount, uris.size()))) {
            result.add(new LocalMedia("content".equals(uri.getScheme()) ? uri.toString() : uri.getPath()));
        }
        listener.onResult(result);
    }
}
