/*
 * Fills the record list screen's fields: the title bar bound as include3, the RecyclerView and the
 * warning text, with no click ids of its own.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.editmovies59.R;
import com.zalvavan.basealbum.databinding.VbalIncludeTitlebarBinding;

public abstract class VbvActivityVideoRecordBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include3;
    public final RecyclerView recycler;
    public final TextView tvWarn;

    protected VbvActivityVideoRecordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // The include is recorded, so setOnClickListener can pass its listener on to it.
        include3 = include(R.id.include3);
        recycler = find(R.id.recycler);
        tvWarn = find(R.id.tv_warn);
    }
}
