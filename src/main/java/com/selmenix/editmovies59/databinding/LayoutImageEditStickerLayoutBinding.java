/*
 * Holds the layout's RecyclerView, found by the rv id once in the constructor; it is the only view
 * this binding names.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmenix.editmovies59.R;

public abstract class LayoutImageEditStickerLayoutBinding extends SimpleViewDataBinding {
    public final RecyclerView rv;

    protected LayoutImageEditStickerLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rv = find(R.id.rv);
    }
}
