/*
 * Concrete watermark panel binding; all eight view lookups happen in the abstract constructor it
 * calls.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImageWatermarkLayoutBindingImpl extends LayoutImageWatermarkLayoutBinding {
    public LayoutImageWatermarkLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
