/*
 * Icon action that passes every drag step to zoomAndRotateCurrentSticker and, on release, reports
 * the finished zoom to the view's listener.
 */
package com.xiaopo.flyingnewmovies59.sticker;

import android.view.MotionEvent;

/**
 * Dragging the icon turns and scales the current sticker around its centre.
 */
public class RotateIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Both checks are needed: the listener is optional and the current sticker may be null.
        if (stickerView.getOnStickerOperationListener() != null && stickerView.getCurrentSticker() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
