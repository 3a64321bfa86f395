/*
 * Binds nothing beyond the root tag; with no ids given, a listener passed to setOnClickListener is
 * never set on any view.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbvActivityVideoCroppingBindingImpl extends SimpleViewDataBinding {
    public VbvActivityVideoCroppingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
