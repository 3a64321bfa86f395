/*
 * Gathers the watermark panel's views: a title, a text input, a colour section with its swatch
 * list and seek bar, and a style section with a radio group and a size seek bar. Each is looked up
 * by id once in the constructor and kept in a final field. The iv_back and iv_confirm ids go to
 * the superclass constructor instead.
 */
package com.selmenix.editmovies59.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmenix.editmovies59.R;

public abstract class LayoutImageWatermarkLayoutBinding extends SimpleViewDataBinding {
    public final TextView tvTitle;
    public final EditText etContent;
    public final View clColor;
    public final RecyclerView rvColor;
    public final SeekBar seekbarColor;
    public final View clStyle;
    public final RadioGroup rbStyle;
    public final SeekBar seekbarSize;

    protected LayoutImageWatermarkLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, R.id.iv_back, R.id.iv_confirm);
        tvTitle = find(R.id.tv_title);
        etContent = find(R.id.et_content);
        clColor = find(R.id.cl_color);
        rvColor = find(R.id.rv_color);
        seekbarColor = find(R.id.seekbar_color);
        clStyle = find(R.id.cl_style);
        rbStyle = find(R.id.rb_style);
        seekbarSize = find(R.id.seekbar_size);
    }
}
