/*
 * Shows the sticker images from StickerAssets in a two-row grid that scrolls sideways, and hands a
 * tapped one to the EditImageCallback as a bitmap sticker. All setup runs in the constructor, and
 * the adapter keeps the selected position.
 */
package com.selmenix.editmovies59.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.selmenix.editmovies59.R;
import com.selmenix.editmovies59.data.StickerAssets;
import com.selmenix.editmovies59.databinding.LayoutImageEditStickerLayoutBinding;
import com.selmenix.editmovies59.ui.mime.image.EditImageCallback;
import com.selmenix.editmovies59.ui.mime.image.adapter.StickerAdapter;

public class StickerPresenter {

    private Context context;
    private LayoutImageEditStickerLayoutBinding binding;
    private EditImageCallback listener;

    public StickerPresenter(Context context, LayoutImageEditStickerLayoutBinding binding, EditImageCallback listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        initRecycler();
    }

    private void initRecycler() {
        // Two spans in a horizontal grid give two rows that scroll sideways, with items filling
        // column by column.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every cell gets 12dp on the right and on the top, which spaces the columns and
                // the two rows; nothing is added on the left or the bottom.
                outRect.right = SizeUtils.dp2px(12);
                outRect.top = SizeUtils.dp2px(12);
            }
        });
        StickerAdapter adapter = new StickerAdapter(context, StickerAssets.getStickers(), R.layout.vbp_item_image_stickers);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Stores the tapped position and rebinds all rows, then passes the item's integer
                // value to onAddBitmapSticker; every tap adds a sticker, so tapping the same cell
                // twice calls it twice.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                if (listener != null) listener.onAddBitmapSticker(adapter.getItem(position));
            }
        });
        binding.rv.setAdapter(adapter);
    }
}
