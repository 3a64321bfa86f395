/*
 * A binding with nothing of its own: the constructor forwards the component and root to
 * SimpleViewDataBinding.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbpActivityImageEditBindingImpl extends SimpleViewDataBinding {
    public VbpActivityImageEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
