/*
 * Declares no view fields; constructing it just passes the component and root up to
 * SimpleViewDataBinding.
 */
package com.renmera.idmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class FraMainMyBindingImpl extends SimpleViewDataBinding {
    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
