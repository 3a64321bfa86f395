/*
 * Concrete form of FraMainTwoBinding; every view lookup happens in that abstract constructor.
 */
package com.renmera.idmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
