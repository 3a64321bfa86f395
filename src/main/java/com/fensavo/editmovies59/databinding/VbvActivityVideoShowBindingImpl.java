/*
 * Concrete form of the player binding; the parent's constructor binds the title bar and finds the
 * VideoView.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbvActivityVideoShowBindingImpl extends VbvActivityVideoShowBinding {
    public VbvActivityVideoShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
