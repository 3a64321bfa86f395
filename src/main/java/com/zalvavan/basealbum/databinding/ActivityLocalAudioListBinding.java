/*
 * Exposes the local-audio screen's title bar, list and empty-data text as final fields, each
 * looked up once by id in the constructor. No further ids go to the base constructor.
 */
package com.zalvavan.basealbum.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavan.basealbum.R;

public abstract class ActivityLocalAudioListBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include;
    public final RecyclerView rv;
    public final TextView tvDataEmpty;

    protected ActivityLocalAudioListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        include = include(R.id.include);
        rv = find(R.id.rv);
        tvDataEmpty = find(R.id.tv_data_empty);
    }
}
