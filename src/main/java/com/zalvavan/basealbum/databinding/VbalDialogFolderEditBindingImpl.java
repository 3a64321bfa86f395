/*
 * Wraps the VbalDialogFolderEdit root in SimpleViewDataBinding, forwarding both arguments and
 * adding no fields or methods.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalDialogFolderEditBindingImpl extends SimpleViewDataBinding {
    public VbalDialogFolderEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
