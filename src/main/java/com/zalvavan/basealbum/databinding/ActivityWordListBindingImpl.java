/*
 * Concrete ActivityWordListBinding; it forwards its arguments so the parent finds the views.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWordListBindingImpl extends ActivityWordListBinding {
    public ActivityWordListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
