/*
 * Concrete text sticker binding; the text input and colour list are found in the abstract
 * constructor.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImageEditTextStickerLayoutBindingImpl extends LayoutImageEditTextStickerLayoutBinding {
    public LayoutImageEditTextStickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
