/*
 * Forwards the VbalDialogDeleteConfirm root and binding component to SimpleViewDataBinding, adding
 * no fields or behaviour.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbalDialogDeleteConfirmBindingImpl extends SimpleViewDataBinding {
    public VbalDialogDeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
