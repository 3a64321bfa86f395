/*
 * Shows each folder with a cover, name, count and update time, and lets one row at a time reveal a
 * bar of action buttons on long press. editIndex holds that row; setEditIndex, addAllAndClear and
 * remove change it and rebind the list. Taps on the more button and on each child of the bar go to
 * one listener, which tells them apart by the view.
 */
package com.zalvavan.basealbum.ui.encrypt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.entitys.FolderEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class FolderAdapter extends BaseRecylerAdapter<FolderEntity> {
    private Context context;

    public FolderAdapter(Context context, List<FolderEntity> dataList, int resourceId) {
        super(context, dataList, resourceId);
        this.context = context;
    }

    /**
     * Serves the more button and the bar's buttons alike; while it is null none of them do
     * anything.
     */
    BaseRecylerAdapter.OnButtonClickListener<FolderEntity> buttonClickListener;

    public void setButtonClickListener(BaseRecylerAdapter.OnButtonClickListener<FolderEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Position of the row whose button bar is open; -1 means no row.
     */
    private int editIndex = -1;

    public void setEditIndex(int position) {
        editIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public void addAllAndClear(List<FolderEntity> dataList) {
        // Reset before new data arrives so an open bar does not reappear on whatever folder now
        // sits at that position.
        editIndex = -1;
        super.addAllAndClear(dataList);
    }

    public void remove(int position) {
        mDatas.remove(position);
        // Rows after the removed one shift up, so the old index would point at another folder;
        // closing the bar avoids that.
        editIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getFolderName());
        // Types 1 to 4 get their own default cover; any other value gets the generic folder cover.
        switch (mDatas.get(position).getType()) {
            case 1:
                holder.setImageResource(R.id.iv_cover, R.mipmap.vbal_ic_folder_cover_image);
                break;
            case 2:
                holder.setImageResource(R.id.iv_cover, R.mipmap.vbal_ic_folder_cover_video);
                break;
            case 3:
                holder.setImageResource(R.id.iv_cover, R.mipmap.vbal_ic_folder_cover_audio);
                break;
            case 4:
                holder.setImageResource(R.id.iv_cover, R.mipmap.vbal_ic_folder_cover_doc);
                break;
            default:
                holder.setImageResource(R.id.iv_cover, R.mipmap.vbal_ic_folder_cover);
                break;
        }
        // A picked cover shows in place of the type icon.
        if (!TextUtils.isEmpty(mDatas.get(position).getCoverPath())) holder.setImageByUrl(context, R.id.iv_cover, mDatas.get(position).getCoverPath());
        holder.setText(R.id.tv_count, MessageFormat.format("{0}个", mDatas.get(position).getCount()));
        holder.setText(R.id.tv_time, TimeUtils.millis2String(mDatas.get(position).getUpdateTime()));
        holder.getImageView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null) buttonClickListener.onButtonClick(v, position, mDatas.get(position));
        });

        LinearLayout llButton = (LinearLayout) holder.getView(R.id.ll_button);
        // Set on every bind so recycled holders close their bar; with editIndex at -1 no row
        // matches.
        llButton.setVisibility(editIndex == position ? View.VISIBLE : View.GONE);
        holder.itemView.setOnLongClickListener(v -> {
            setEditIndex(position);
            // Returning true consumes the long press, so it does not also count as a click.
            return true;
        });
        // Children are wired by index, so every button in the bar's layout reports to the
        // listener.
        for (int i = 0; i < llButton.getChildCount(); i++) {
            llButton.getChildAt(i).setOnClickListener(v -> {
                if (buttonClickListener != null) buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            });
        }
    }
}
