/*
 * Concrete form of the parent binding; all of its lookups run in the parent's constructor.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbvActivityVideoBeautyBindingImpl extends VbvActivityVideoBeautyBinding {
    public VbvActivityVideoBeautyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
