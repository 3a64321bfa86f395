/*
 * Fills each row of a RecyclerView from the PlayRecordEntity at the same position in the adapter's
 * list: the cover image loads from its stored path, and the length is shown as text.
 */
package com.renmera.idmovies59.ui.adapter;

import android.content.Context;

import com.renmera.idmovies59.entitys.PlayRecordEntity;
import com.renmera.idmovies59.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.zyspjjds.wanxmm.R;

import java.util.List;

/**
 * The play history: each record's cover frame and length.
 */
public class PlayRecordAdapter extends BaseRecylerAdapter<PlayRecordEntity> {

    public PlayRecordAdapter(Context context, List<PlayRecordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        PlayRecordEntity record = mDatas.get(position);
        holder.setImageByUrl(mContext, R.id.iv_cover, record.getCoverPath());
        // The duration is in milliseconds and is divided down to whole seconds before formatting,
        // so 90500 ms becomes 90 s; the int cast drops the fraction.
        holder.setText(R.id.tv_duration, VTBStringUtils.formatTime((int) (record.getDuration() / 1000)));
    }
}
