/*
 * Exposes the word-list screen's title bar, its list (named recycler rather than rv) and a warning
 * text, each looked up once by id in the constructor.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavan.basealbum.R;

public abstract class ActivityWordListBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include;
    public final RecyclerView recycler;
    public final TextView tvWarn;

    protected ActivityWordListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        include = include(R.id.include);
        recycler = find(R.id.recycler);
        tvWarn = find(R.id.tv_warn);
    }
}
