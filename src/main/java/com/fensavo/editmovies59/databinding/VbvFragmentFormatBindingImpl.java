/*
 * Concrete form of the format binding; all of its lookups and click ids live in the parent.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbvFragmentFormatBindingImpl extends VbvFragmentFormatBinding {
    public VbvFragmentFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
