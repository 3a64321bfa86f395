/*
 * Icon action that does nothing while dragged and, on release, removes the current sticker through
 * the view, which also notifies its listener.
 */
package com.xiaopo.flyingnewmovies59.sticker;

import android.view.MotionEvent;

/**
 * Removes the current sticker when the icon is let go.
 */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
