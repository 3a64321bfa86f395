/*
 * Plain binding for the VbalDialogEdit root: it forwards both arguments and exposes no views.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalDialogEditBindingImpl extends SimpleViewDataBinding {
    public VbalDialogEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
