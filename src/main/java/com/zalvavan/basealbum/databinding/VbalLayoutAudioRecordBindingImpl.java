/*
 * Binds the VbalLayoutAudioRecord root to SimpleViewDataBinding, forwarding both arguments and
 * declaring no fields or methods.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalLayoutAudioRecordBindingImpl extends SimpleViewDataBinding {
    public VbalLayoutAudioRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
