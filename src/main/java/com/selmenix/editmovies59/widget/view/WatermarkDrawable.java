/*
 * Draws a tiled text watermark on any canvas. The paint holds the colour, size and alpha, while
 * draw lays out a rotated grid of the label lines, centred on the bounds and clipped to them. The
 * grid spans a square whose side equals the bounds' diagonal, so the rows reach every corner
 * whatever the angle. setAlpha and setColorFilter change the shared paint and redraw.
 */
package com.selmenix.editmovies59.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A watermark over its whole bounds: the text lines repeated in rows, each turned by the angle
 * (0 level, 45 rising, 90 upwards), in the text size (sp) and colour given.
 */
public class WatermarkDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degree;

    /**
     * In light grey at an alpha of 0x50.
     */
    public WatermarkDrawable(Context context, List<String> labels, int degree, int fontSize) {
        this(context, labels, degree, fontSize, 0x50AEAEAE);
    }

    public WatermarkDrawable(Context context, List<String> labels, int degree, int fontSize, int color) {
        this.labels = labels;
        this.degree = degree;
        paint.setColor(color);
        // The size is given in sp and converted to pixels with the display metrics; for example,
        // 16 sp at a scaled density of 2 gives 32 px.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        float lineHeight = paint.getFontSpacing();
        // The gap between copies grows with the text: at a 32 px size it is 32 * 2 + 20 = 84 px,
        // used both along and across the rows.
        float gap = paint.getTextSize() * 2 + 20;
        float textWidth = 0;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label));
        }
        // Each step covers one block: along a row, the widest line plus the gap; across rows, all
        // the lines stacked plus the gap. For example, a widest line of 200 px gives a 284 px
        // step.
        float stepAlong = textWidth + gap;
        float stepAcross = lineHeight * labels.size() + gap;
        // Rows run along the text's direction; together they cover the circle around the bounds.
        double angle = Math.toRadians(degree);
        float alongX = (float) Math.cos(angle);
        // The sine is negated because canvas y grows downwards, so a positive degree makes the
        // rows rise to the right; at 45 degrees the along vector is about (0.71, -0.71).
        float alongY = (float) -Math.sin(angle);
        // Half the diagonal: for 1080x1920 bounds it is about 1101 px, so both loops run from
        // -1101 to 1101.
        float radius = (float) Math.hypot(bounds.width(), bounds.height()) / 2;
        canvas.save();
        // Clipping stops tiles that start inside the circle but extend past the bounds from
        // drawing outside them.
        canvas.clipRect(bounds);
        for (float across = -radius; across <= radius; across += stepAcross) {
            for (float along = -radius; along <= radius; along += stepAlong) {
                // With an empty label list the outer loops still run but nothing is drawn.
                for (int i = 0; i < labels.size(); i++) {
                    float offset = across + i * lineHeight;
                    // offset moves along the perpendicular (-alongY, alongX), so the lines of one
                    // block stack one line height apart, going down in the text's own frame.
                    float x = bounds.exactCenterX() + along * alongX - offset * alongY;
                    float y = bounds.exactCenterY() + along * alongY + offset * alongX;
                    canvas.save();
                    // Rotating by the negated degree about the text's own origin turns each line
                    // to match the row direction, since a positive canvas rotation turns
                    // clockwise.
                    canvas.rotate(-degree, x, y);
                    canvas.drawText(labels.get(i), x, y, paint);
                    canvas.restore();
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, since the text covers only part of the bounds and
        // carries its own alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
