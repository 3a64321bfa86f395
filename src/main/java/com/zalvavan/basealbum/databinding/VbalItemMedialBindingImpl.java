/*
 * Plain binding for the VbalItemMedial root: it forwards component and root and exposes no views.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalItemMedialBindingImpl extends SimpleViewDataBinding {
    public VbalItemMedialBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
