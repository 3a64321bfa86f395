/*
 * Stand-in for EasyPhotos (com.huantansheng:easyphotos), which is not served: the album opens the
 * system's image picker and hands back the picked images as Photo items with their file paths.
 */
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /**
     * The camera entry and the width setting belong to the album's own screen, which the system's
     * picker replaces; the image engine draws nothing there either.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
