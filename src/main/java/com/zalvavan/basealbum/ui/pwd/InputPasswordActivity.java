/*
 * The password screen. The confirm button rejects an empty entry, then asks accept. Only when
 * accept returns true does it open EncryptFileActivity and close itself. The layout and title come
 * from the constructor, and accept is the hook that subclasses replace.
 */
package com.zalvavan.basealbum.ui.pwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SpUtils;
import com.viterbi.common.utils.ToastUtils;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.databinding.ActivityInputPasswordBinding;
import com.zalvavan.basealbum.ui.encrypt.EncryptFileActivity;

/**
 * Checks the typed password against "file_password"; the right one opens the vault home.
 * PwdAnswerActivity is the same screen with its own layout and title, setting the password.
 */
public class InputPasswordActivity extends BaseActivity<ActivityInputPasswordBinding, BasePresenter> {
    /**
     * Chosen by the constructor and applied in onCreate and initView, so a subclass only passes
     * its own values.
     */
    private final int layoutId;
    private final String title;

    /**
     * The public no-arg constructor the system uses to create this screen.
     */
    public InputPasswordActivity() {
        this(R.layout.activity_input_password, "输入密码");
    }

    /**
     * Protected so that only subclasses can choose another layout and title.
     */
    protected InputPasswordActivity(int layoutId, String title) {
        this.layoutId = layoutId;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(layoutId);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(title);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            String pwd = binding.etPwd.getText().toString();
            // The empty check comes first, so accept never sees an empty string.
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("请输入密码");
            } else if (accept(pwd)) {
                skipAct(EncryptFileActivity.class);
                // Closing this screen means going back from the vault home does not return to it.
                finish();
            }
        }
    }

    /**
     * Whether the typed password, not empty, opens the vault home: only the stored one does.
     */
    protected boolean accept(String pwd) {
        // Equal only to a stored value. When nothing is stored under "file_password", equals gets
        // something other than the typed text and the check fails.
        if (pwd.equals(SpUtils.get(mContext, "file_password"))) {
            return true;
        }
        ToastUtils.show("密码错误");
        return false;
    }
}
