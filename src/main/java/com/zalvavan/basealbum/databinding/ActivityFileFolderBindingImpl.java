package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityFileFolderBindingImpl extends SimpleViewDataBinding {
    public ActivityFileFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
