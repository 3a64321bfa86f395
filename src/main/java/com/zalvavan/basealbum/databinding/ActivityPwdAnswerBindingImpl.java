package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPwdAnswerBindingImpl extends ActivityPwdAnswerBinding {
    public ActivityPwdAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
