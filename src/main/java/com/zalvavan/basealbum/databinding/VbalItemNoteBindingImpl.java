/*
 * Binds the VbalItemNote root to SimpleViewDataBinding; it declares no view fields and adds no
 * behaviour.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalItemNoteBindingImpl extends SimpleViewDataBinding {
    public VbalItemNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
