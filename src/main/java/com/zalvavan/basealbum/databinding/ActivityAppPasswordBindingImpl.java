/*
 * Wraps the ActivityAppPassword layout's root in a plain SimpleViewDataBinding, forwarding both
 * arguments and adding no fields or logic.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityAppPasswordBindingImpl extends SimpleViewDataBinding {
    public ActivityAppPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
