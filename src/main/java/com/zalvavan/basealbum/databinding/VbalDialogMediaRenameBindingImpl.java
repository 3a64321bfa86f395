/*
 * Binds the VbalDialogMediaRename root to SimpleViewDataBinding; it exposes no views and adds no
 * behaviour of its own.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalDialogMediaRenameBindingImpl extends SimpleViewDataBinding {
    public VbalDialogMediaRenameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
