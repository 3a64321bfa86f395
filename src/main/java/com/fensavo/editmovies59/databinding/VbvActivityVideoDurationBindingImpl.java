/*
 * Holds no fields: views of this layout are found by id from getRoot, and no click ids are
 * registered.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbvActivityVideoDurationBindingImpl extends SimpleViewDataBinding {
    public VbvActivityVideoDurationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
