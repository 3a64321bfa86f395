/*
 * Binds a list of integer image references to list cells by having Glide load each one into the
 * cell's image view with id avater, and keeps a selected position that the presenters set when a
 * cell is tapped.
 */
package com.selmenix.editmovies59.ui.mime.image.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.selmenix.editmovies59.R;

import java.util.List;

public class StickerAdapter extends BaseRecylerAdapter<Integer> {

    public StickerAdapter(Context mContext, List<Integer> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    /**
     * Position last marked as selected, starting at -1 for none; it is only stored and returned
     * here, and convert does not read it.
     */
    private int selectedIndex = -1;

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Glide.with(holder.itemView).load(mDatas.get(position)).into(holder.getImageView(R.id.avater));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
