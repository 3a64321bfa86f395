/*
 * The set-password screen. It reuses InputPasswordActivity with its own layout and title and
 * overrides accept.
 */
package com.zalvavan.basealbum.ui.pwd;

import com.viterbi.common.utils.SpUtils;
import com.zalvavan.basealbum.R;

/**
 * Sets the vault password under "file_password" and opens the vault home.
 */
public class PwdAnswerActivity extends InputPasswordActivity {

    public PwdAnswerActivity() {
        super(R.layout.activity_pwd_answer, "设置密码");
    }

    @Override
    protected boolean accept(String pwd) {
        // Overwrites any stored password, then always lets the user through.
        SpUtils.put(mContext, "file_password", pwd);
        return true;
    }
}
