/*
 * Wraps the title bar shared by the screens, so that a screen sets the title and the right-hand
 * text through two setters instead of reaching for the views.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.zalvavan.basealbum.R;

/**
 * The title bar that the screens include: back, title, and a right icon or text.
 */
public abstract class VbalIncludeTitlebarBinding extends SimpleViewDataBinding {
    public final TextView tvTitle;
    public final ImageView ivTitleRight;
    public final TextView tvTitleRight;

    protected VbalIncludeTitlebarBinding(Object bindingComponent, View root) {
        // iv_title_back goes only to the base constructor and, unlike the other two ids, gets no
        // field.
        super(bindingComponent, root, R.id.iv_title_back, R.id.iv_title_right, R.id.tv_title_right);
        tvTitle = find(R.id.tv_title);
        ivTitleRight = find(R.id.iv_title_right);
        tvTitleRight = find(R.id.tv_title_right);
    }

    public void setTitleStr(String title) {
        tvTitle.setText(title);
    }

    /**
     * Sets text only and leaves ivTitleRight untouched.
     */
    public void setTitleRight(String text) {
        tvTitleRight.setText(text);
    }
}
