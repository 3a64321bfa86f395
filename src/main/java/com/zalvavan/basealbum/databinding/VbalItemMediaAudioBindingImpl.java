/*
 * Wraps the VbalItemMediaAudio root in SimpleViewDataBinding, forwarding both arguments and adding
 * no fields or logic.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalItemMediaAudioBindingImpl extends SimpleViewDataBinding {
    public VbalItemMediaAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
