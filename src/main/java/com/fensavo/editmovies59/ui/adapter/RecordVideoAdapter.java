/*
 * Binds each saved-video row: the file name taken from the path, the creation time formatted by
 * TimeUtils, and a delete tap passed to the listener with the row's position and entity.
 */
package com.fensavo.editmovies59.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.entitys.VbvRecordVideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseClickListener;

import java.io.File;
import java.util.List;

/**
 * The saved videos: name and time of each, with a delete button that the listener hears.
 */
public class RecordVideoAdapter extends BaseRecylerAdapter<VbvRecordVideoEntity> {
    private final BaseClickListener listener;

    public RecordVideoAdapter(Context context, List<VbvRecordVideoEntity> datas, int layoutId, BaseClickListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        VbvRecordVideoEntity item = getItem(position);
        // Only the last path segment shows; "/a/b/clip.mp4" shows as "clip.mp4".
        holder.setText(R.id.tv_name, new File(item.getPath()).getName());
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreateTime()));
        // The position is the one at bind time, and the adapter removes nothing itself; dropping
        // the row is left to the listener.
        holder.getView(R.id.iv_delete).setOnClickListener(v -> listener.baseOnClick(v, position, item));
    }
}
