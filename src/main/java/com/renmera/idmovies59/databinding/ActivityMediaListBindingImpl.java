package com.renmera.idmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityMediaListBindingImpl extends SimpleViewDataBinding {
    public ActivityMediaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
