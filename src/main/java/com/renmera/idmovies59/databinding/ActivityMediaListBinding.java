/*
 * Holds the views of the media list screen: an included title bar binding, a recycler list and a
 * frame container. Each is looked up once by id in the constructor and kept in a final field.
 */
package com.renmera.idmovies59.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavan.basealbum.databinding.VbalIncludeTitlebarBinding;
import com.zyspjjds.wanxmm.R;

public abstract class ActivityMediaListBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include;
    public final RecyclerView ry;
    public final FrameLayout container;

    protected ActivityMediaListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        include = include(R.id.include);
        ry = find(R.id.ry);
        container = find(R.id.container);
    }
}
