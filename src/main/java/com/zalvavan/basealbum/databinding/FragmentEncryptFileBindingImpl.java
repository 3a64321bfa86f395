/*
 * Wraps the FragmentEncryptFile root in SimpleViewDataBinding, forwarding both arguments and
 * adding no fields or logic.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class FragmentEncryptFileBindingImpl extends SimpleViewDataBinding {
    public FragmentEncryptFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
