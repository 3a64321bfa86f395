/*
 * Concrete form of the record binding; it adds nothing, since the parent's constructor does every
 * lookup.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbvActivityVideoRecordBindingImpl extends VbvActivityVideoRecordBinding {
    public VbvActivityVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
