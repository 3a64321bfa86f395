/*
 * Base for everything placed on a StickerView. Subclasses draw in their own width-by-height space.
 * The shared matrix maps that space to view coordinates for drawing, for corner and centre lookup,
 * and for hit testing.
 */
package com.xiaopo.flyingnewmovies59.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;

/**
 * One item on a StickerView. Its content is drawn through its matrix, which holds where the user
 * moved, turned, scaled and flipped it.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();

    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    @NonNull
    public Matrix getMatrix() {
        // This is the live matrix: StickerView flips and constrains stickers by changing it in
        // place.
        return matrix;
    }

    public void setMatrix(@NonNull Matrix matrix) {
        // The values are copied, so the view can reuse one Matrix for every move without sharing
        // it.
        this.matrix.set(matrix);
    }

    /**
     * The corners on the view as x, y pairs: left-top, right-top, left-bottom, right-bottom.
     */
    @NonNull
    public float[] getMappedBoundPoints() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @NonNull
    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /**
     * Whether the point of the view lies on the sticker.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // Mapping the point back through the inverse turns the test into a plain rectangle check,
        // which also holds for turned and flipped stickers.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
