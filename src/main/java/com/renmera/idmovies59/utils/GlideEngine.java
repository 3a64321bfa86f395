package com.renmera.idmovies59.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.q.f.c_2;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Singleton image loader passed to EasyPhotos through its ImageEngine interface. The constructor
 * is private, so getInstance is the only way to obtain it.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                // Checked again under the class lock so that two threads that both passed the
                // first check still create only one instance.
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // The method is declared to throw Exception, so any exception raised by this chain reaches
        // the caller.
        return Glide.t(context).b().x0(uri).E0(width, height).get();
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.t(context)
                .i(uri)
                .F0(c_2.h())
                .v0(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.t(context)
                .d()
                .x0(uri)
                .F0(c_2.h())
                .v0(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.t(context)
                .b()
                .x0(uri)
                .v0(imageView);
    }
}
