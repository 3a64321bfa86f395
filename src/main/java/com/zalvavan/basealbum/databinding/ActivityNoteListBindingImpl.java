/*
 * Binds the ActivityNoteList root to SimpleViewDataBinding; it exposes no views and adds no
 * behaviour.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityNoteListBindingImpl extends SimpleViewDataBinding {
    public ActivityNoteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
