package com.xiaopo.flyingnewmovies59.sticker;

import android.view.MotionEvent;

/**
 * What a StickerIcon does while it is pressed, dragged and let go.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
