/*
 * Drives a list of local files for picking. convert draws each row from the shared selection and
 * edit flag. The toggle methods change that state and then redraw the whole list. Callers read the
 * result through getSelectedData. The constructor's type picks which views a row fills, so the row
 * layout must contain those views.
 */
package com.zalvavan.basealbum.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.kathline.librarymovies59.content.ZFileBean;
import com.kathline.librarymovies59.util.FileSizeFormatter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.zalvavan.basealbum.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists local files: type 1 shows each video's picture (iv_media), any other type its name and
 * size (tv_media_name, tv_media_size). In edit mode iv_select marks the selected files.
 */
public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {
    /**
     * 1 fills iv_media with the file's picture. Any other value fills the name and size text views
     * instead.
     */
    private final int type;
    /**
     * Matched with contains and remove, so selection follows ZFileBean's equals. A duplicate bean
     * can never be added twice, because addSelected removes it first.
     */
    private final List<ZFileBean> selected = new ArrayList<>();
    private boolean editMode;
    private OnButtonClickListener<ZFileBean> buttonClickListener;

    public LocalMediaAdapter(Context context, List<ZFileBean> dataList, int resourceId, int type) {
        super(context, dataList, resourceId);
        this.type = type;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ZFileBean bean = mDatas.get(position);
        if (type == 1) {
            holder.setImageByUrl(mContext, R.id.iv_media, bean.getFilePath());
        } else {
            holder.setText(R.id.tv_media_name, bean.getFileName());
            holder.setText(R.id.tv_media_size, FileSizeFormatter.format(bean.getSize()));
        }
        ImageView select = holder.getImageView(R.id.iv_select);
        select.setVisibility(editMode ? View.VISIBLE : View.GONE);
        select.setImageResource(selected.contains(bean) ? R.mipmap.vbal_ic_selected : R.mipmap.vbal_ic_unchecked);
        // The lambda captures the position and bean at bind time. The list is redrawn after every
        // change, so the values stay current.
        select.setOnClickListener(v -> {
            if (buttonClickListener != null) buttonClickListener.onButtonClick(v, position, bean);
        });
    }

    public void setButtonClickListener(OnButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public boolean isEdit() {
        return editMode;
    }

    /**
     * Sets the mode and clears the selection.
     */
    public void changeEditStatus(boolean flag) {
        // Clearing on every mode change means leaving edit mode and coming back starts with
        // nothing selected.
        selected.clear();
        editMode = flag;
        notifyDataSetChanged();
    }

    /**
     * Selects the file, or unselects it when it is selected.
     */
    public void addSelected(ZFileBean bean) {
        // remove returns true only when the bean was present. So a second tap unselects the file
        // rather than adding it twice.
        if (!selected.remove(bean)) {
            selected.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * A toggle: with every file selected it clears the selection, else it selects them all.
     */
    public void selectAll() {
        // Compares counts, not contents. With 3 files and all 3 selected the next call empties the
        // selection. With 2 of 3 selected, it clears and then adds all 3.
        boolean all = selected.size() == mDatas.size();
        selected.clear();
        if (!all) {
            selected.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    public List<ZFileBean> getSelectedData() {
        // A copy, so callers can change the returned list without touching the selection.
        return new ArrayList<>(selected);
    }
}
