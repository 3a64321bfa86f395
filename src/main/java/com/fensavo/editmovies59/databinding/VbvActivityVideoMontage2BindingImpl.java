/*
 * Adds only the constructor; the empty click id array makes setOnClickListener do nothing for this
 * layout.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbvActivityVideoMontage2BindingImpl extends SimpleViewDataBinding {
    public VbvActivityVideoMontage2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
