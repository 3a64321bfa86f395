/*
 * Wraps the VbalItemWord root in SimpleViewDataBinding, forwarding both arguments and adding
 * nothing else.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalItemWordBindingImpl extends SimpleViewDataBinding {
    public VbalItemWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
