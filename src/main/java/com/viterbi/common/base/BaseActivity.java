/*
 * Gives each screen a shared start-up order and some helpers. onCreate stores the activity as
 * mContext; a subclass then calls setDataBindingLayout, which inflates the layout into binding
 * before running initView and then bindEvent. A single loading dialog is created on first use and
 * reused for every later show and hide.
 */
package com.viterbi.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.LoadingDialog;

/**
 * Base of the screens: setDataBindingLayout binds the layout, then runs initView and then
 * bindEvent.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P> extends AppCompatActivity {
    protected B binding;
    protected FragmentActivity mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        // binding must be set before initView and bindEvent run, because subclasses read the
        // layout's views through it there.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipAct(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void showLoadingDialog() {
        // The dialog is created lazily and kept, so repeated shows reuse one instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "正在加载");
        }
        loadingDialog.showDialog();
    }

    public void hideLoadingDialog() {
        // Hiding before any show does nothing, since no dialog exists yet.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
