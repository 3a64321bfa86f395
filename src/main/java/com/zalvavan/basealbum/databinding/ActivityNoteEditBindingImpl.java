/*
 * Concrete ActivityNoteEditBinding; it forwards its arguments and the parent performs the lookups.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNoteEditBindingImpl extends ActivityNoteEditBinding {
    public ActivityNoteEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
