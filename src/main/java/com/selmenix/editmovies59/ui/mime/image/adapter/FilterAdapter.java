/*
 * Binds one bitmap per position and labels it with the name at the same index of the filters
 * array. The array starts empty, so setFilters must supply at least as many names as there are
 * bitmaps before rows are bound, or convert indexes past the array.
 */
package com.selmenix.editmovies59.ui.mime.image.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selmenix.editmovies59.R;

import java.util.List;

/**
 * One preview per filter, with the filter's name under it; the selected name is highlighted.
 */
public class FilterAdapter extends BaseRecylerAdapter<Bitmap> {
    private String[] filters = new String[0];
    private int selectedIndex = 0;

    public FilterAdapter(Context mContext, List<Bitmap> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    /**
     * Reads the name straight from the array, so the same bounds as in convert apply.
     */
    public String getFilterName(int position) {
        return filters[position];
    }

    /**
     * Only stores the index; the highlight moves once the rows are bound again.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.getImageView(R.id.iv_filter).setImageBitmap(mDatas.get(position));
        holder.setText(R.id.tv_name, filters[position]);
        holder.itemView.setBackgroundColor(position == selectedIndex ? Color.rgb(0x4A, 0x90, 0xE2) : Color.TRANSPARENT);
    }
}
