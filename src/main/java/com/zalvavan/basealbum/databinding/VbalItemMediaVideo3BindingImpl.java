/*
 * Forwards the VbalItemMediaVideo3 root and binding component to SimpleViewDataBinding, adding no
 * fields or behaviour.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalItemMediaVideo3BindingImpl extends SimpleViewDataBinding {
    public VbalItemMediaVideo3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
