/*
 * Passes the component and root view up to SimpleViewDataBinding and adds no fields or lookups of
 * its own.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbpActivityImageBeautyBindingImpl extends SimpleViewDataBinding {
    public VbpActivityImageBeautyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
