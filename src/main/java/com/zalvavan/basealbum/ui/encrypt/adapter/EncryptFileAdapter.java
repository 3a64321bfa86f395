/*
 * Binds each encrypted file in mDatas to a row with its name, date, formatted size and a type icon
 * chosen from the lowercased extension, and passes taps on the row's more button to a listener.
 * The screen switches edit mode with openSelect or changeEditStatus, changes the selection with
 * addSelected or selectAll, and reads it through getSelected. Each of these calls ends with
 * notifyDataSetChanged, so every row is rebound and its mark matches the current state.
 */
package com.zalvavan.basealbum.ui.encrypt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.kathline.librarymovies59.util.FileSizeFormatter;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.entitys.EncryptFileEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists encrypted files. In edit mode each row shows a selection mark. The selection is kept in
 * its own list, apart from mDatas, and every mode change clears it.
 */
public class EncryptFileAdapter extends BaseRecylerAdapter<EncryptFileEntity> {
    /**
     * Receives taps on a row's more button; while it is null those taps do nothing.
     */
    private BaseRecylerAdapter.OnButtonClickListener<EncryptFileEntity> buttonClickListener;
    private List<EncryptFileEntity> selected = new ArrayList<>();
    private Boolean editMode = false;
    private Context context;


    public EncryptFileAdapter(Context context, List<EncryptFileEntity> dataList, int resourceId) {
        super(context, dataList, resourceId);
        this.context = context;
    }

    /**
     * Returns the text from the last dot on, lowercased, so "Scan.Final.JPG" gives ".jpg". A name
     * with no dot gives "", which matches no branch in convert and gets the generic icon. A null
     * item gives null.
     */
    private String extensionOf(EncryptFileEntity item) {
        if (item == null) return null;
        else {
            String originalFileName = item.getOriginalFileName();
            if (originalFileName.lastIndexOf(".") == -1) return "";
            else return originalFileName.substring(originalFileName.lastIndexOf(".")).toLowerCase();
        }
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.media_name, mDatas.get(position).getOriginalFileName());
        holder.setText(R.id.media_date, TimeUtils.millis2String(mDatas.get(position).getDate()));
        holder.setText(R.id.media_size, FileSizeFormatter.format(mDatas.get(position).getOriginalSize()));
        // Both states are set on every bind because holders are reused and would otherwise keep
        // the previous row's mark.
        if (selected.contains(mDatas.get(position))) {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.ic_selected);
        } else {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.ic_unchecked);
        }
        if (editMode) {
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so rows do not shift when edit
            // mode toggles.
            holder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        }
        // Plain equals against lowercase strings is enough because extensionOf already lowercases.
        if (extensionOf(mDatas.get(position)).equals(".docx")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_word);
        } else if (extensionOf(mDatas.get(position)).equals(".xlsx")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_excel);
        } else if (extensionOf(mDatas.get(position)).equals(".pptx")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_ppt);
        } else if (extensionOf(mDatas.get(position)).equals(".pdf")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_pdf);
        } else if (extensionOf(mDatas.get(position)).equals(".zip") || extensionOf(mDatas.get(position)).equals(".rar")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_zip);
        } else if (extensionOf(mDatas.get(position)).equals(".txt")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_text1);
        } else if (extensionOf(mDatas.get(position)).equals(".mp3") || extensionOf(mDatas.get(position)).equals(".aac") || extensionOf(mDatas.get(position)).equals(".wav")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_music);
        } else if (extensionOf(mDatas.get(position)).equals(".png") || extensionOf(mDatas.get(position)).equals(".jpg") || extensionOf(mDatas.get(position)).equals(".jpeg")
                || extensionOf(mDatas.get(position)).equals(".gif") || extensionOf(mDatas.get(position)).equals(".mp4") || extensionOf(mDatas.get(position)).equals(".3gp")) {
            // Image and video files load from their stored path as their own icon instead of a
            // fixed resource.
            holder.setImageByUrl(context, R.id.media_type_iv, mDatas.get(position).getFilePath());
        } else {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_null);
        }

        // position is captured at bind time. It stays current for changes made through this
        // adapter, because each of them rebinds all rows.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null) buttonClickListener.onButtonClick(v, position, mDatas.get(position));
        });
    }


    public void setButtonClickListener(BaseRecylerAdapter.OnButtonClickListener<EncryptFileEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void openSelect() {
        selected.clear();
        // Toggles the mode, and the selection is emptied whichever way it flips.
        editMode = !editMode;
        notifyDataSetChanged();
    }

    public void remove(EncryptFileEntity entity) {
        mDatas.remove(entity);
        // Dropping the entity from selected too keeps a deleted file out of what getSelected
        // returns.
        selected.remove(entity);
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Only the counts are compared. With 3 rows, 2 selected becomes all 3, and 3 selected
        // becomes none. On an empty list 0 equals 0, so it just clears.
        if (selected.size() == mDatas.size()) {
            selected.clear();
        } else {
            selected.clear();
            selected.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    public void addSelected(EncryptFileEntity item) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            selected.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so the caller sees later changes, and the
     * caller's own edits change which marks are drawn.
     */
    public List<EncryptFileEntity> getSelected() {
        return selected;
    }

    public Boolean isEdit() {
        return editMode;
    }

    /**
     * Unlike openSelect, this sets the mode directly, so calling it with the current mode still
     * clears the selection.
     */
    public void changeEditStatus(boolean flag) {
        selected.clear();
        this.editMode = flag;
        notifyDataSetChanged();
    }
}
