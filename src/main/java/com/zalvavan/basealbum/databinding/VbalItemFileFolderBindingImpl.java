/*
 * Forwards the VbalItemFileFolder root and binding component to SimpleViewDataBinding without
 * adding any fields or methods.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalItemFileFolderBindingImpl extends SimpleViewDataBinding {
    public VbalItemFileFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
