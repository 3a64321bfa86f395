/*
 * No view fields and no included layouts are bound here, so setOnClickListener returns without
 * setting any listener.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbvActivityVideoSpeed2BindingImpl extends SimpleViewDataBinding {
    public VbvActivityVideoSpeed2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
