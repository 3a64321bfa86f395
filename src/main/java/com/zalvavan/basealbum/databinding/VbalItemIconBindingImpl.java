/*
 * Plain binding for the VbalItemIcon root: it forwards both arguments and exposes no views.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalItemIconBindingImpl extends SimpleViewDataBinding {
    public VbalItemIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
