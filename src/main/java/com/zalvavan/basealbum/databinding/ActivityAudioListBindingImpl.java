/*
 * Binds the ActivityAudioList root straight to SimpleViewDataBinding; it exposes no views and adds
 * no behaviour.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityAudioListBindingImpl extends SimpleViewDataBinding {
    public ActivityAudioListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
