/*
 * Lists local mp4 and 3gp files in a three-column grid and records each video the user plays in
 * the play-record table that the main tab reads. initView builds the adapter, then initDatas shows
 * a loading dialog while MediaFileLoader scans for files; an empty result closes the screen with a
 * toast. Tapping an item opens the player and inserts a record on the calling thread. A background
 * task then loads a frame with Glide, saves it to the app cache and updates the record's cover
 * path. The title defaults to a fixed string and is replaced by the "title" extra when one is
 * present.
 */
package com.renmera.idmovies59.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kathline.librarymovies59.content.ZFileBean;
import com.kathline.librarymovies59.loader.FileLoader;
import com.kathline.librarymovies59.loader.MediaFileLoader;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.MediaUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.renmera.idmovies59.dao.DatabaseManager;
import com.renmera.idmovies59.dao.PlayRecordEntityDao;
import com.renmera.idmovies59.databinding.ActivityMediaListBinding;
import com.renmera.idmovies59.entitys.PlayRecordEntity;
import com.fensavo.editmovies59.ui.mime.camera.VideoShowActivity;
import com.zalvavan.basealbum.ui.adapter.LocalMediaAdapter;
import com.renmera.idmovies59.widget.dialog.MyLoadingDialog;
import com.zyspjjds.wanxmm.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class MediaListActivity extends BaseActivity<ActivityMediaListBinding, BasePresenter> {

    public static final String KEY_TYPE = "FILE_TYPE";
    private int type;
    private LocalMediaAdapter adapter;

    /**
     * Passes the "title" extra that initView reads; startActivity below sends no extra, so the
     * default title stays.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, MediaListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MediaListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_list);
    }

    private void initDatas(String[] extensions) {
        MyLoadingDialog dialog = new MyLoadingDialog();
        // The dialog is hidden once a non-empty file list arrives.
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "  ");
        new MediaFileLoader(mContext, new FileLoader.OnLoadListener() {
            @Override
            public void onLoaded(List<ZFileBean> fileBeans) {
                // A null or empty result shows a toast and closes the screen rather than showing
                // an empty grid.
                if (fileBeans == null || fileBeans.size() <= 0) {
                    ToastUtils.show("没有相关数据");
                    MediaListActivity.this.finish();
                    return;
                }
                adapter.addAllAndClear(fileBeans);
                dialog.hideDialog();
            }
        }).loadFiles(extensions);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean bean) {
                VideoShowActivity.startActivity(mContext, bean.getFilePath(), "");
                // The record is saved after the player is launched; insert performs the DAO insert
                // synchronously on this click's thread.
                insert(bean.getFilePath());
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("本地视频");
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.include.setTitleStr(title);
        }
        // Starts with no data; initDatas fills it when loading finishes.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.item_media_local, 1);
        binding.ry.setLayoutManager(new GridLayoutManager(this, 3));
        binding.ry.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        binding.ry.setAdapter(adapter);
        // Only these two extensions are scanned, so other video formats never appear in the list.
        initDatas(new String[]{"mp4", "3gp"});
        AdManager.getInstance().showBanner(this, binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    private void insert(String path) {
        PlayRecordEntityDao playRecordEntityDao = DatabaseManager.getInstance(getApplicationContext())
                .getPlayRecordEntityDao();
        PlayRecordEntity record = new PlayRecordEntity(path);
        // Type 1 passes the type != 2 check in TwoMainFragment, so the record can be replayed from
        // the history grid.
        record.setType(1);
        // The duration is read from the file before the insert, so the first stored row already
        // has it.
        record.setDuration(MediaUtils.getVideoDuration(path));
        record.setCreateTime(System.currentTimeMillis());
        // The value returned by insert becomes the record's id, which the later update uses to
        // address the same row.
        record.setId(playRecordEntityDao.insert(record));
        // The application context is captured so that Glide and the database are not tied to this
        // activity, which may finish before the bitmap is ready.
        final Context appContext = getApplicationContext();
        // The emitter never emits; subscribing on io just starts the Glide load off the main
        // thread, and the frame is delivered later through the target.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                //获取视频截图保存在本地
                Glide.with(appContext).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //获取缓存路径
                        String pathCache = PathUtils.getExternalAppCachePath() + File.separator + System.currentTimeMillis();
                        com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils.saveBitmap(resource, pathCache);
                        // The same record object that was inserted is changed here, and update
                        // writes it back with the new cover path.
                        record.setCoverPath(pathCache);
                        DatabaseManager.getInstance(getApplicationContext()).getPlayRecordEntityDao()
                                .update(record);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
