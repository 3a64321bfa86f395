/*
 * Plain binding for the ActivitySetPwd root: it forwards component and root and declares no
 * fields.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivitySetPwdBindingImpl extends SimpleViewDataBinding {
    public ActivitySetPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
