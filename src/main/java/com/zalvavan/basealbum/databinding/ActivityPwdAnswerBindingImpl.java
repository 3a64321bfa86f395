/*
 * Reuses every field of ActivityInputPasswordBinding, including the title bar and etPwd, by
 * forwarding both arguments and adding nothing.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * activity_pwd_answer has the views of activity_input_password, whose screen PwdAnswerActivity
 * builds on.
 */
public class ActivityPwdAnswerBindingImpl extends ActivityInputPasswordBinding {
    public ActivityPwdAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
