/*
 * Exposes the password-entry screen's title bar and password field. The tv_confirm id goes only to
 * the base constructor and gets no field. ActivityPwdAnswerBindingImpl extends this class too.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.SimpleViewDataBinding;

import com.zalvavan.basealbum.R;

public abstract class ActivityInputPasswordBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include;
    public final EditText etPwd;

    protected ActivityInputPasswordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, R.id.tv_confirm);
        include = include(R.id.include);
        etPwd = find(R.id.et_pwd);
    }
}
