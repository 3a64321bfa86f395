package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityEncryptFileBindingImpl extends SimpleViewDataBinding {
    public ActivityEncryptFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
