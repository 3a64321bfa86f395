package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityInputPasswordBindingImpl extends SimpleViewDataBinding {
    public ActivityInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
