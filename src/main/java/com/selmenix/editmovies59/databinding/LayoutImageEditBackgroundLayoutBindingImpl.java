/*
 * Concrete form of the background panel binding; the rv lookup happens in the abstract constructor
 * it calls.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImageEditBackgroundLayoutBindingImpl extends LayoutImageEditBackgroundLayoutBinding {
    public LayoutImageEditBackgroundLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
