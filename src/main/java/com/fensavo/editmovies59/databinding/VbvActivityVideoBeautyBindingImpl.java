package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbvActivityVideoBeautyBindingImpl extends SimpleViewDataBinding {
    public VbvActivityVideoBeautyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
