/*
 * Adds nothing to the filter panel binding; the rv list is found by the abstract constructor it
 * calls.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImageEditFilterLayoutBindingImpl extends LayoutImageEditFilterLayoutBinding {
    public LayoutImageEditFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
