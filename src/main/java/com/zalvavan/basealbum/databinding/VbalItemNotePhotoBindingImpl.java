/*
 * Forwards the VbalItemNotePhoto root to SimpleViewDataBinding without adding any view fields or
 * methods.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalItemNotePhotoBindingImpl extends SimpleViewDataBinding {
    public VbalItemNotePhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
