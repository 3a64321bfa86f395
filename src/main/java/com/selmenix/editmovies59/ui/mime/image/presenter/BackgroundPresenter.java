/*
 * Fills a horizontal strip with the background images from StickerAssets and reports a tapped one
 * to the EditImageCallback. The constructor does all the setup, so the list is ready as soon as
 * the presenter exists. The presenter keeps no choice of its own; the adapter holds the selected
 * position.
 */
package com.selmenix.editmovies59.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.selmenix.editmovies59.R;
import com.selmenix.editmovies59.data.StickerAssets;
import com.selmenix.editmovies59.databinding.LayoutImageEditBackgroundLayoutBinding;
import com.selmenix.editmovies59.ui.mime.image.EditImageCallback;
import com.selmenix.editmovies59.ui.mime.image.adapter.StickerAdapter;

public class BackgroundPresenter {

    private Context context;
    private LayoutImageEditBackgroundLayoutBinding binding;
    private EditImageCallback listener;

    public BackgroundPresenter(Context context, LayoutImageEditBackgroundLayoutBinding binding, EditImageCallback listener) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        initRecycler();
    }

    private void initRecycler() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 12dp after every item to space the strip; there is no left inset, so the
                // first image sits at the edge.
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        StickerAdapter adapter = new StickerAdapter(context, StickerAssets.getBackgrounds(), R.layout.vbp_item_image_background);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Stores the position and rebinds all rows, then passes the tapped item's integer
                // value straight to onAddBackground; with a null listener only the highlight state
                // changes.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                if (listener != null) listener.onAddBackground(adapter.getItem(position));
            }
        });
        binding.rv.setAdapter(adapter);
    }
}
