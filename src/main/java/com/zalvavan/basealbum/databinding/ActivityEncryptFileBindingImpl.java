/*
 * Concrete ActivityEncryptFileBinding that forwards its arguments so the parent performs every
 * view lookup.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEncryptFileBindingImpl extends ActivityEncryptFileBinding {
    public ActivityEncryptFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
