/*
 * Builds a horizontal strip of filter previews for one image. Glide loads the image at 70dp
 * square, and each entry of R.array.filters is applied to a copy on an IO thread. The finished
 * thumbnails replace the adapter's list on the main thread. The adapter starts with no data and
 * receives the filter names before any thumbnail exists. A tap passes the position and the filter
 * name to the EditImageCallback.
 */
package com.selmenix.editmovies59.ui.mime.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.selmenix.editmovies59.R;
import com.selmenix.editmovies59.databinding.LayoutImageEditFilterLayoutBinding;
import com.selmenix.editmovies59.ui.mime.image.EditImageCallback;
import com.selmenix.editmovies59.ui.mime.image.adapter.FilterAdapter;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterPresenter {

    private Context context;
    private LayoutImageEditFilterLayoutBinding binding;
    private String imagePath;
    private EditImageCallback listener;
    /**
     * Kept as a field because applyFilters, which runs later from the Glide callback, must reach
     * the same adapter that the click handler uses.
     */
    private FilterAdapter adapter;

    public FilterPresenter(Context context, LayoutImageEditFilterLayoutBinding binding, String imagePath, EditImageCallback listener) {
        this.context = context;
        this.binding = binding;
        this.imagePath = imagePath;
        this.listener = listener;
        initRecycler();
    }

    private void initRecycler() {
        binding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        // Created with null data; the list is filled by addAllAndClear once the thumbnails are
        // ready.
        adapter = new FilterAdapter(context, null, R.layout.vbp_item_image_filter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                // The position is also the index given to the filter processing, so the list order
                // must match the filters array.
                if (listener != null) listener.onFilter(position, adapter.getFilterName(position));
            }
        });
        binding.rv.setAdapter(adapter);

        // Loads the image sized to 70dp on each side, so every filter pass works on a small bitmap
        // rather than on the full photo.
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .override(SizeUtils.dp2px(70), SizeUtils.dp2px(70));
        builder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // Filtering starts only after the thumbnail has been decoded; onLoadCleared keeps
                // no reference, so nothing needs releasing there.
                applyFilters(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void applyFilters(Bitmap bitmap) {
        String[] filters = context.getResources().getStringArray(R.array.filters);
        // The names go to the adapter before the empty check, so the adapter receives the array
        // even when it is empty, and in that case no thumbnail work starts.
        adapter.setFilters(filters);
        if (filters == null || filters.length <= 0) return;
        Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Bitmap>> emitter) throws Throwable {
                List<Bitmap> list = new ArrayList<>();
                Bitmap bmp;
                // One thumbnail is made per filter name, with index i as the filter number: three
                // names give thumbnails for filters 0, 1 and 2, in that order.
                for (int i = 0; i < filters.length; i++) {
                    // Each pass takes a fresh mutable ARGB_8888 copy of the loaded thumbnail, so
                    // every filter starts from the unfiltered image instead of the previous
                    // result.
                    bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    bmp = PhotoProcessing.filterPhoto(Bitmap.createBitmap(bmp), i);
                    list.add(bmp);
                }
                // The whole list is emitted at once, so the strip shows no thumbnails until every
                // filter has run.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Bitmap>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<Bitmap> value) {
                        // Delivered on the main thread through observeOn, so the adapter's data is
                        // swapped on the UI thread.
                        adapter.addAllAndClear(value);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure in any filter pass drops the whole batch; the error is only
                        // printed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
