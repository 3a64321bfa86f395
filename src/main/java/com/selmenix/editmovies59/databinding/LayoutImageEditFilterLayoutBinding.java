/*
 * Exposes this layout's one RecyclerView, looked up by the rv id when the binding is built and
 * held in a final field.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmenix.editmovies59.R;

public abstract class LayoutImageEditFilterLayoutBinding extends SimpleViewDataBinding {
    public final RecyclerView rv;

    protected LayoutImageEditFilterLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rv = find(R.id.rv);
    }
}
