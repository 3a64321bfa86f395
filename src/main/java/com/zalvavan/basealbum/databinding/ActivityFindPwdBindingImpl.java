/*
 * Binds the ActivityFindPwd root to SimpleViewDataBinding, forwarding both arguments and adding no
 * fields or logic.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class ActivityFindPwdBindingImpl extends SimpleViewDataBinding {
    public ActivityFindPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
