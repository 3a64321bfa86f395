/*
 * Concrete ActivityLocalAudioListBinding; it forwards its arguments so the parent does all the
 * lookups.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLocalAudioListBindingImpl extends ActivityLocalAudioListBinding {
    public ActivityLocalAudioListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
