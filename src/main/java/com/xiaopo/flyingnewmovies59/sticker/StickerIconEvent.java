/*
 * The action behind a StickerIcon: StickerView calls onActionMove on each move of a drag that
 * began on the icon, and onActionUp once on release.
 */
package com.xiaopo.flyingnewmovies59.sticker;

import android.view.MotionEvent;

/**
 * What a StickerIcon does while it is dragged and when it is let go.
 */
public interface StickerIconEvent {
    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
