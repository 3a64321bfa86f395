/*
 * Exposes the local-media screen's own title texts, swipe-refresh wrapper, list and bottom bar.
 * Unlike most screens here, it has no included title bar binding.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvavan.basealbum.R;

public abstract class ActivityLocalMediaListBinding extends SimpleViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvTitleRight;
    public final SwipeRefreshLayout swipeFresh;
    public final RecyclerView ry;
    public final LinearLayout llBottom;

    protected ActivityLocalMediaListBinding(Object bindingComponent, View root) {
        // tv_title_right is passed to the base and also kept as tvTitleRight; iv_back and the two
        // bottom texts are only passed.
        super(bindingComponent, root, R.id.iv_back, R.id.tv_title_right, R.id.tv_bottom_left, R.id.tv_bottom_center);
        tvTitle = find(R.id.tv_title);
        tvTitleRight = find(R.id.tv_title_right);
        swipeFresh = find(R.id.swipe_fresh);
        ry = find(R.id.ry);
        llBottom = find(R.id.ll_bottom);
    }
}
