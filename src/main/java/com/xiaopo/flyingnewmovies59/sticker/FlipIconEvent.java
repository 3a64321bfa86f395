/*
 * Icon action that ignores dragging and, on release, mirrors the current sticker once; it does
 * nothing when no sticker is handled.
 */
package com.xiaopo.flyingnewmovies59.sticker;

import android.view.MotionEvent;

/**
 * Mirrors the current sticker left to right when the icon is let go.
 */
public class FlipIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
