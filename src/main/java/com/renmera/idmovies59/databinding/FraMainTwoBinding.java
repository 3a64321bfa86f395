/*
 * Holds a recycler list, a text shown for empty data and a frame container, each found once by id.
 * The ids iv_02 and iv_03 go to the superclass constructor and get no fields here.
 */
package com.renmera.idmovies59.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zyspjjds.wanxmm.R;

public abstract class FraMainTwoBinding extends SimpleViewDataBinding {
    public final RecyclerView rv;
    public final TextView tvDataEmpty;
    public final FrameLayout container;

    protected FraMainTwoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, R.id.iv_02, R.id.iv_03);
        rv = find(R.id.rv);
        tvDataEmpty = find(R.id.tv_data_empty);
        container = find(R.id.container);
    }
}
