package com.renmera.idmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityImageWatermarkBindingImpl extends SimpleViewDataBinding {
    public ActivityImageWatermarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
