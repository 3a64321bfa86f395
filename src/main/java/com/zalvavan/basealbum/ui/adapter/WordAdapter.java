/*
 * Drives the document picker list. convert draws name, time, size and an icon for the extension on
 * each row. addSelected toggles a shared selection that the screen reads back through getSelected.
 */
package com.zalvavan.basealbum.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.kathline.librarymovies59.util.FileSizeFormatter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.entitys.WordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists documents with their type's icon. It starts in select mode, since its screen never
 * switches the mode but confirms the selection.
 */
public class WordAdapter extends BaseRecylerAdapter<WordItem> {
    private final List<WordItem> selected = new ArrayList<>();
    /**
     * Starts true and has no setter, so the select marks always show.
     */
    private boolean editMode = true;

    public WordAdapter(Context context, List<WordItem> dataList, int resourceId) {
        super(context, dataList, resourceId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WordItem item = mDatas.get(position);
        holder.setText(R.id.tv_media_name, item.getName());
        holder.setText(R.id.tv_media_time, TimeUtils.millis2String(item.getLastModified()));
        holder.setText(R.id.tv_media_size, FileSizeFormatter.format(item.getSize()));
        holder.setImageResource(R.id.iv_media, icon(item.getType()));
        // The more button is hidden on every row of this list.
        holder.getView(R.id.iv_more).setVisibility(View.GONE);
        // INVISIBLE keeps the mark's space, so rows stay aligned if the flag is ever false.
        holder.getView(R.id.iv_select).setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        holder.setImageResource(R.id.iv_select, selected.contains(item) ? R.mipmap.vbal_ic_selected : R.mipmap.vbal_ic_unchecked);
    }

    /**
     * Maps a lowercase extension to its icon, for example "docx" to vbal_ic_word. "xls", "ppt" and
     * unknown types fall to icon_null. A null type throws NullPointerException, since a switch on
     * a null String does.
     */
    private static int icon(String type) {
        switch (type) {
            case "doc":
            case "docx":
                return R.mipmap.vbal_ic_word;
            case "xlsx":
                return R.mipmap.vbal_ic_excel;
            case "pptx":
                return R.mipmap.vbal_ic_ppt;
            case "pdf":
                return R.mipmap.vbal_ic_pdf;
            case "txt":
                return R.mipmap.vbal_ic_txt;
            default:
                return R.mipmap.icon_null;
        }
    }

    public boolean isEdit() {
        return editMode;
    }

    /**
     * Selects the document, or unselects it when it is selected.
     */
    public void addSelected(WordItem item) {
        // remove returns true when the item was already selected, so a second tap unselects it.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        notifyDataSetChanged();
    }

    public List<WordItem> getSelected() {
        // Returns the live list, not a copy, so a caller's changes alter the selection directly.
        return selected;
    }
}
