/*
 * Only tags the root; with no fields, includes or click ids, listeners go on views found from
 * getRoot.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.SimpleViewDataBinding;

public class VbvActivityEmojiBindingImpl extends SimpleViewDataBinding {
    public VbvActivityEmojiBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
