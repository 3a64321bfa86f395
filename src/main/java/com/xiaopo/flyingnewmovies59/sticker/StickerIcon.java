/*
 * A round control tied to one corner. StickerView places it at that corner's mapped point before
 * each draw and each hit test, and passes drags and releases to the attached event, if there is
 * one.
 */
package com.xiaopo.flyingnewmovies59.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * A control drawn at one corner of the sticker being handled; its event says what it does.
 */
public class StickerIcon {
    /**
     * The values index the corner pairs of Sticker.getMappedBoundPoints: RIGHT_BOTTOM is 3, so it
     * reads x at index 6 and y at index 7.
     */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;
    private float radius;

    /**
     * @param gravity the corner: LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM or RIGHT_BOTTOM
     */
    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public int getGravity() {
        return gravity;
    }

    void place(float x, float y, float radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    boolean contains(float px, float py) {
        // Compares squared distances, a circle test: with radius 36, an offset of (20, 30) gives
        // 1300 > 1296, which is outside even though both offsets are under 36.
        return (px - x) * (px - x) + (py - y) * (py - y) <= radius * radius;
    }

    void draw(Canvas canvas) {
        // Bounds are reset on every draw because the centre moves with the sticker.
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    void onActionMove(StickerView view, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionMove(view, event);
    }

    void onActionUp(StickerView view, MotionEvent event) {
        if (iconEvent != null) iconEvent.onActionUp(view, event);
    }
}
