package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbvActivityVideoRecordBindingImpl extends SimpleViewDataBinding {
    public VbvActivityVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
