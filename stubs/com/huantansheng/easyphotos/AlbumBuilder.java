/*
 * Stand-in for EasyPhotos' album builder (see EasyPhotos).
 */
package com.huantansheng.easyphotos;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private int count = 1;

    AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The most images handed back.
     */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Opens the picker; the callback gets the picked images, or onCancel when none was picked.
     */
    public void start(SelectCallback callback) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("easy_photos",
                new ActivityResultContracts.GetMultipleContents(), uris -> {
                    launcher[0].unregister();
                    onPicked(uris, callback);
                });
        launcher[0].launch("image/*");
    }

    private void onPicked(List<Uri> uris, SelectCallback callback) {
        if (uris == null || uris.isEmpty()) {
            callback.onCancel();
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        // Items picked past count are dropped here, whereas EasyPhotos' own album stops the user
        // at count.
        for (Uri uri : uris.subList(0, Math.min(count, uris.size()))) {
            String path = "content".equals(uri.getScheme()) ? PictureFileUtils.getPath(activity, uri) : uri.getPath();
            if (path != null) {
                photos.add(new Photo(path));
            }
        }
        // isOriginal is always false here, unlike EasyPhotos, where it reports the user's
        // original-image choice.
        callback.onResult(photos, false);
    }
}
