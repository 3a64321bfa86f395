/*
 * Binds a layout that has no variables or expressions. The constructor only passes the component
 * and root view on to SimpleViewDataBinding.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalLayoutFileMoreBindingImpl extends SimpleViewDataBinding {
    public VbalLayoutFileMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
