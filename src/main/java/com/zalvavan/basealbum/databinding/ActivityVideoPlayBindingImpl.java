/*
 * Binds the ActivityVideoPlay root to SimpleViewDataBinding, forwarding both arguments and adding
 * nothing else.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityVideoPlayBindingImpl extends SimpleViewDataBinding {
    public ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
