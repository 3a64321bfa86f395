/*
 * Exposes the text input and the colour list of this layout, both found once by id. The iv_add id
 * goes only to the superclass constructor and gets no field here.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmenix.editmovies59.R;

public abstract class LayoutImageEditTextStickerLayoutBinding extends SimpleViewDataBinding {
    public final EditText etContent;
    public final RecyclerView rvColor;

    protected LayoutImageEditTextStickerLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, R.id.iv_add);
        etContent = find(R.id.et_content);
        rvColor = find(R.id.rv_color);
    }
}
