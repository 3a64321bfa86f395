package com.zalvavan.basealbum.ui.pwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SpUtils;
import com.viterbi.common.utils.ToastUtils;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.databinding.ActivityPwdAnswerBinding;
import com.zalvavan.basealbum.ui.encrypt.EncryptFileActivity;

/**
 * Sets the vault password under "file_password" and opens the vault home.
 */
public class PwdAnswerActivity extends BaseActivity<ActivityPwdAnswerBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pwd_answer);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("设置密码");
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
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("请输入密码");
                return;
            }
            SpUtils.put(mContext, "file_password", pwd);
            skipAct(EncryptFileActivity.class);
            finish();
        }
    }
}
