/*
 * Forwards the ActivityVideoFolder root and binding component to SimpleViewDataBinding without
 * adding any view fields or methods.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityVideoFolderBindingImpl extends SimpleViewDataBinding {
    public ActivityVideoFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
