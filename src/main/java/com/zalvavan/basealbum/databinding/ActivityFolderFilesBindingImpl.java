package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityFolderFilesBindingImpl extends SimpleViewDataBinding {
    public ActivityFolderFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
