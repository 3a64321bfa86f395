/*
 * Plugs Glide into the photo-picker library's ImageEngine interface as a single shared instance.
 * One method decodes a URI to a bitmap, blocking the caller; the others load photos, animated GIFs
 * or a GIF's still frame into an ImageView asynchronously.
 */
package com.renmera.idmovies59.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        // The check outside the lock skips synchronisation once the instance exists. The second
        // check inside stops two racing threads from each creating one.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // get() blocks the calling thread until Glide finishes decoding at the requested width and
        // height, and any load failure comes out through the declared Exception.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // The photo fades in with a cross-fade rather than appearing abruptly.
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // asBitmap makes Glide decode a single frame, so a GIF appears here as a still image
        // rather than animating as it does in loadGif.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }
}
