/*
 * Wraps the VbalItemMediaVideo root in SimpleViewDataBinding, forwarding both arguments and adding
 * no fields or methods.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalItemMediaVideoBindingImpl extends SimpleViewDataBinding {
    public VbalItemMediaVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
