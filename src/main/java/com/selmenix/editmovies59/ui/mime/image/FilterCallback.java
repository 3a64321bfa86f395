/*
 * It has a single method, so a lambda can serve as the receiver.
 */
package com.selmenix.editmovies59.ui.mime.image;

import android.graphics.drawable.Drawable;

/**
 * Receives the watermark the watermark panel made.
 */
public interface FilterCallback {
    void onAddWatermark(Drawable drawable);
}
