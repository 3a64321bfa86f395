/*
 * Paints each swatch view with the colour int at its position and sets the item's background as a
 * frame, blue when the position equals selectedIndex. setSelectedIndex only stores the index and
 * does not refresh anything, so the caller must rebind the list for the new frame to show.
 */
package com.selmenix.editmovies59.ui.mime.image.adapter;

import android.content.Context;
import android.graphics.Color;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selmenix.editmovies59.R;

import java.util.List;

/**
 * Colour swatches in a grey frame (so white shows), blue for the selected one. The first is
 * selected at the start.
 */
public class ColorAdapter extends BaseRecylerAdapter<Integer> {
    private static final int SELECTED_FRAME = Color.rgb(0x4A, 0x90, 0xE2);
    private static final int FRAME = Color.rgb(0xDD, 0xDD, 0xDD);
    private int selectedIndex = 0;

    public ColorAdapter(Context mContext, List<Integer> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.getView(R.id.v_color).setBackgroundColor(mDatas.get(position));
        // Any index outside the list, such as -1, leaves every item grey.
        holder.itemView.setBackgroundColor(position == selectedIndex ? SELECTED_FRAME : FRAME);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
