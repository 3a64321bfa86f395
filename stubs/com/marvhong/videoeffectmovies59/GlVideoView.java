/*
 * Renderer stand-in for the filtered video view of the video effect module
 * (com.marvhong.videoeffectmovies59), whose GL renderer is not rebuilt here: a TextureView that
 * hands its SurfaceTexture to the player through init, so the video shows as it is, and keeps the
 * filter it is given without drawing it.
 */
package com.marvhong.videoeffectmovies59;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

public class GlVideoView extends TextureView {
    private GlFilter filter;

    public interface SurfaceCallback {
        void onSurfaceCreated(SurfaceTexture surfaceTexture);
    }

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The callback gets the view's SurfaceTexture now if it exists, else once the view has one.
     */
    public void init(SurfaceCallback callback) {
        if (isAvailable()) {
            callback.onSurfaceCreated(getSurfaceTexture());
            return;
        }
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                callback.onSurfaceCreated(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public void setFilter(GlFilter filter) {
        this.filter = filter;
    }
}
