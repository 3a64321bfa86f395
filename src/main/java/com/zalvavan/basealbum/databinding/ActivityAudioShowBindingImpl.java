/*
 * Plain binding for the ActivityAudioShow root: it forwards component and root and declares no
 * fields.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityAudioShowBindingImpl extends SimpleViewDataBinding {
    public ActivityAudioShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
