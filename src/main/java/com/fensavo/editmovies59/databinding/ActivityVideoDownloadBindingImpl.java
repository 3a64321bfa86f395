package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityVideoDownloadBindingImpl extends SimpleViewDataBinding {
    public ActivityVideoDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
