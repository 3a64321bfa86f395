/*
 * Passes no click ids and binds no includes, so setOnClickListener does nothing here; callers look
 * up views from getRoot.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class SActivityImageListBindingImpl extends SimpleViewDataBinding {
    public SActivityImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
