/*
 * Binds the VbalDialogChangeIcon root to SimpleViewDataBinding; it declares no view fields and no
 * methods of its own.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalDialogChangeIconBindingImpl extends SimpleViewDataBinding {
    public VbalDialogChangeIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
