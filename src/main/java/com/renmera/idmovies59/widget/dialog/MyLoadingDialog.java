/*
 * Provides a DialogFragment loading indicator with a transparent, untitled window and a settable
 * hint text. Callers configure the hint and the outside-touch behaviour through the chained
 * setters before the view is created, because onCreateView reads them only once.
 * showAllowingStateLoss adds the dialog through a commit that is allowed after state saving, and
 * first updates DialogFragment's internal flags by reflection. The back key dismisses it.
 */
package com.renmera.idmovies59.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zyspjjds.wanxmm.R;

import java.lang.reflect.Field;

/**
 * IOS风格进度条
 */
public class MyLoadingDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Both fields are read only in onCreateView, so changing them after the dialog is shown has no
     * effect until the view is created again.
     */
    private boolean onTouchOutside = false;
    private String hintMsg = "正在加载";

    public void hideDialog() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉对话框没有显示的空标题栏

        dialog.setCanceledOnTouchOutside(onTouchOutside);//设置点击外部是否可取消

        // Passing the container means the layout's root parameters are used; it is still returned
        // below rather than attached here.
        View rootView = inflater.inflate(R.layout.dialog_loading, container);
        TextView tv_ios_loading_dialog_hint = rootView.findViewById(R.id.tv_ios_loading_dialog_hint);
        tv_ios_loading_dialog_hint.setText(hintMsg);

        dialog.setOnKeyListener(this);
        return rootView;
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();//返回键关闭对话框
        }
        // Returning false leaves the key event unconsumed, so the dialog's default handling still
        // runs after dismiss.
        return false;
    }


    public MyLoadingDialog setHintMsg(String hintMsg) {
        // An empty string keeps the previous text; a null argument throws when isEmpty is called.
        if (!hintMsg.isEmpty()) this.hintMsg = hintMsg;
        return this;
    }

    public MyLoadingDialog setOnTouchOutside(boolean onTouchOutside) {
        this.onTouchOutside = onTouchOutside;
        return this;
    }

    /**
     * 通过反射设置 mDismissed 和 mShownByMe，再以 commitAllowingStateLoss 显示对话框
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Each reflective write has its own try, so failing to find one field does not skip the
        // other. A failure only prints a stack trace, and the dialog is still added below.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike commit, this does not throw if the activity has already saved its state, but the
        // added fragment may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

}
