/*
 * Concrete ActivityLocalMediaListBinding; it forwards its arguments so the parent finds every
 * view.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLocalMediaListBindingImpl extends ActivityLocalMediaListBinding {
    public ActivityLocalMediaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
