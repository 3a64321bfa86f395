/*
 * Binds one folder's files to rows showing name, date, size, a video tag, a duration for video and
 * audio, a selection mark and a type icon from the extension. Edit mode and the selection live
 * here. openSelect and changeEditStatus switch the mode and clear the selection, and addSelected
 * and selectAll change it, each followed by a full rebind.
 */
package com.zalvavan.basealbum.ui.encrypt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.kathline.librarymovies59.util.FileSizeFormatter;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.entitys.EncryptFileEntity;
import com.renmera.idmovies59.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FolderFilesAdapter extends BaseRecylerAdapter<EncryptFileEntity> {
    /**
     * Receives taps on both the select mark and the more button; while it is null those taps do
     * nothing.
     */
    private BaseRecylerAdapter.OnButtonClickListener<EncryptFileEntity> buttonClickListener;
    private List<EncryptFileEntity> selected = new ArrayList<>();
    private Boolean editMode = false;
    private int type;

    private Context context;


    public FolderFilesAdapter(Context context, List<EncryptFileEntity> dataList, int resourceId, int type) {
        super(context, dataList, resourceId);
        this.context = context;
        this.type = type;
    }

    /**
     * Returns the text from the last dot on, lowercased, so "clip.MKV" gives ".mkv". No dot gives
     * "", which falls through to the generic icon. A null item gives null.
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

        // Rows whose file type is 5 get none of the text, mark or icon updates below; only the two
        // click listeners are bound for them.
        if (mDatas.get(position).getFileType() != 5) {
            holder.setText(R.id.tv_media_name, mDatas.get(position).getOriginalFileName());
            holder.setText(R.id.tv_media_time, TimeUtils.millis2String(mDatas.get(position).getDate()));
            holder.setText(R.id.tv_media_size, FileSizeFormatter.format(mDatas.get(position).getOriginalSize()));

            //判断是否是视频
            if (holder.getView(R.id.iv_video_tag) != null) {
                holder.getView(R.id.iv_video_tag).setVisibility(mDatas.get(position).getFileType() == 2 ? View.VISIBLE : View.INVISIBLE);
            }

            // Types 2 and 3 show a duration; only type 2 also gets the video tag above.
            if (mDatas.get(position).getFileType() == 2 || mDatas.get(position).getFileType() == 3) {
                // Milliseconds become whole seconds before formatting, and the fraction is
                // dropped: 125999 gives 125.
                holder.setText(R.id.tv_media_length, VTBStringUtils.formatTime((int) (mDatas.get(position).getDuration() / 1000)));
                holder.getView(R.id.tv_media_length).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_media_length).setVisibility(View.INVISIBLE);
            }

            // Outside edit mode the mark keeps its space but is hidden. Its image is still reset
            // on every bind so a reused holder does not keep another row's state.
            holder.getView(R.id.iv_select).setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
            if (selected.contains(mDatas.get(position))) {
                ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.vbal_ic_selected);
            } else {
                ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.vbal_ic_unchecked);
            }

            // extensionOf already lowercases, so equalsIgnoreCase matters only for uppercase
            // constants such as ".AAC".
            if (extensionOf(mDatas.get(position)).equalsIgnoreCase(".docx")) {
                holder.setImageResource(R.id.iv_media, R.mipmap.vbal_ic_word);
            } else if (extensionOf(mDatas.get(position)).equalsIgnoreCase(".xlsx")) {
                holder.setImageResource(R.id.iv_media, R.mipmap.vbal_ic_excel);
            } else if (extensionOf(mDatas.get(position)).equalsIgnoreCase(".pptx")) {
                holder.setImageResource(R.id.iv_media, R.mipmap.vbal_ic_ppt);
            } else if (extensionOf(mDatas.get(position)).equalsIgnoreCase(".pdf")) {
                holder.setImageResource(R.id.iv_media, R.mipmap.vbal_ic_pdf);
            } else if (extensionOf(mDatas.get(position)).equalsIgnoreCase(".zip") || extensionOf(mDatas.get(position)).equalsIgnoreCase(".rar")) {
                holder.setImageResource(R.id.iv_media, R.mipmap.vbal_ic_zip);
            } else if (extensionOf(mDatas.get(position)).equalsIgnoreCase(".txt")) {
                holder.setImageResource(R.id.iv_media, R.mipmap.vbal_ic_txt);
            } else if (extensionOf(mDatas.get(position)).equalsIgnoreCase(".mp3") || extensionOf(mDatas.get(position)).equalsIgnoreCase(".AAC") || extensionOf(mDatas.get(position)).equalsIgnoreCase(".WAV")) {
                holder.setImageResource(R.id.iv_media, R.mipmap.icon_music);
            } else if (extensionOf(mDatas.get(position)).equalsIgnoreCase(".png") || extensionOf(mDatas.get(position)).equalsIgnoreCase(".jpg") || extensionOf(mDatas.get(position)).equalsIgnoreCase(".jpeg")
                    || extensionOf(mDatas.get(position)).equalsIgnoreCase(".gif") || extensionOf(mDatas.get(position)).equalsIgnoreCase(".mp4") || extensionOf(mDatas.get(position)).equalsIgnoreCase(".3gp")
                    || extensionOf(mDatas.get(position)).equalsIgnoreCase(".mkv")) {
                // Image and video files, including .mkv here, load from their stored path rather
                // than a fixed icon.
                holder.setImageByUrl(context, R.id.iv_media, mDatas.get(position).getFilePath());
            } else {
                holder.setImageResource(R.id.iv_media, R.mipmap.icon_null);
            }
        }

        // Tapping the select mark does not change the selection here. The listener has to call
        // addSelected. The more button reports to the same listener, told apart by view.
        holder.getView(R.id.iv_select).setOnClickListener(v -> {
            if (buttonClickListener != null) buttonClickListener.onButtonClick(v, position, mDatas.get(position));
        });

        // position is captured when the row binds; each change made through this adapter rebinds
        // all rows.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null) buttonClickListener.onButtonClick(v, position, mDatas.get(position));
        });
    }


    public void setButtonClickListener(BaseRecylerAdapter.OnButtonClickListener<EncryptFileEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void openSelect() {
        selected.clear();
        editMode = !editMode;
        notifyDataSetChanged();
    }

    public void remove(EncryptFileEntity entity) {
        // Removes the first equal entity from the data only; selected is left as it is.
        mDatas.remove(entity);
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Only the sizes are compared. With 4 rows, 1 selected becomes all 4, and 4 selected
        // becomes none.
        if (selected.size() == mDatas.size()) {
            selected.clear();
        } else {
            selected.clear();
            selected.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles one item. A tap on the select mark reaches here only if the listener calls it.
     */
    public void addSelected(EncryptFileEntity item) {
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            selected.add(item);
        }
        notifyDataSetChanged();
    }

    public List<EncryptFileEntity> getSelected() {
        // Returns the live list, not a copy, so the caller's edits change which marks are drawn.
        return selected;
    }

    public Boolean isEdit() {
        return editMode;
    }

    /**
     * Sets the mode directly; the selection is cleared even when the mode stays the same.
     */
    public void changeEditStatus(boolean flag) {
        selected.clear();
        this.editMode = flag;
        notifyDataSetChanged();
    }
}
