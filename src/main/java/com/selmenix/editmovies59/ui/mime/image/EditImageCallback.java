/*
 * Panels call these methods to hand their choice to whichever screen implements the interface.
 * Resources arrive as drawable ids and colours as packed ARGB ints, not as loaded objects.
 */
package com.selmenix.editmovies59.ui.mime.image;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.xiaopo.flyingnewmovies59.sticker.TextSticker;

/**
 * What the image edit panels hand to their screen: a background, a sticker, a text sticker (new or
 * edited) and a filter.
 */
public interface EditImageCallback {
    void onAddBackground(@DrawableRes int backgroundResource);

    void onAddBitmapSticker(@DrawableRes int drawableId);

    void onAddTextSticker(String text, @ColorInt int textColor);

    void onReplaceTextSticker(TextSticker sticker);

    /**
     * @param index the filter's index in R.array.filters
     * @param name  the filter's name
     */
    void onFilter(int index, String name);
}
