/*
 * Exposes the single RecyclerView of this layout, found once by its rv id in the constructor and
 * kept in a final field.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmenix.editmovies59.R;

public abstract class LayoutImageEditBackgroundLayoutBinding extends SimpleViewDataBinding {
    public final RecyclerView rv;

    protected LayoutImageEditBackgroundLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rv = find(R.id.rv);
    }
}
