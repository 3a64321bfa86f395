/*
 * Lays out and draws multi-line text as a sticker sized to fit it. splitLines and widestLine serve
 * both resizeText, which lowers the paint's size until the text fits, and refresh, which turns the
 * lines into a width and height. draw then reuses the same lines and paint.
 */
package com.xiaopo.flyingnewmovies59.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * A sticker of text, one line per line break. Its size follows the text: set the text or colour,
 * then refresh (or resizeText, which also picks the text size) before it is drawn again.
 */
public class TextSticker extends Sticker {
    private static final float MAX_TEXT_SIZE_SP = 32;
    private static final float MIN_TEXT_SIZE_SP = 12;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float scaledDensity;
    /**
     * Integer math, so a screen 1080px wide gives 810px.
     */
    private final int maxWidth;
    /**
     * Eight dp on every side of the text; at density 2.75 this is 22px.
     */
    private final int padding;
    private String text = "";
    private String[] lines = {""};
    private int width;
    private int height;

    public TextSticker(Context context) {
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        maxWidth = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        paint.setTextSize(MAX_TEXT_SIZE_SP * scaledDensity);
        paint.setColor(Color.BLACK);
        // Gives the empty text a valid 32sp size before any setText.
        refresh();
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /**
     * Takes the largest text size, from 32sp down to 12sp, at which the widest line fits in three
     * quarters of the screen's width, and lays the text out again.
     */
    public TextSticker resizeText() {
        float size = MAX_TEXT_SIZE_SP * scaledDensity;
        paint.setTextSize(size);
        splitLines();
        // Steps down 1sp per pass. At scaledDensity 2 it goes 64px, 62px and so on, and stops at
        // 24px even if the widest line is still wider than maxWidth.
        while (size > MIN_TEXT_SIZE_SP * scaledDensity && widestLine() > maxWidth) {
            size -= scaledDensity;
            paint.setTextSize(size);
        }
        return refresh();
    }

    /**
     * Lays the current text out again, so the sticker's size fits it.
     */
    public TextSticker refresh() {
        splitLines();
        width = (int) Math.ceil(widestLine()) + 2 * padding;
        height = (int) Math.ceil(paint.getFontSpacing() * lines.length) + 2 * padding;
        return this;
    }

    private void splitLines() {
        // The limit of -1 keeps trailing empty lines, so "a\n" takes two lines of height and empty
        // text takes one.
        lines = text.split("\n", -1);
    }

    private float widestLine() {
        float widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        // Lines are placed in local coordinates from the top-left, then moved by getMatrix().
        canvas.concat(getMatrix());
        // ascent is negative, so the first baseline sits low enough below the top padding to fit
        // the tallest glyphs.
        float baseline = padding - paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, padding, baseline, paint);
            baseline += paint.getFontSpacing();
        }
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
