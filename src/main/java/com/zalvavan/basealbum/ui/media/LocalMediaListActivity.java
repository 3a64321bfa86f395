/*
 * Lists videos found on the device in a three-column grid, lets the user pick some in edit mode,
 * and hands the picks to EncryptFilePresenter. initView builds the adapter, starts the first load
 * and creates the presenter. bindEvent then wires clicks and pull-to-refresh to that adapter.
 * Loading goes through MediaFileLoader with a list of extensions. An empty result shows a message
 * and closes the screen.
 */
package com.zalvavan.basealbum.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.librarymovies59.common.FileOpener;
import com.kathline.librarymovies59.content.ZFileBean;
import com.kathline.librarymovies59.loader.FileLoader;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.databinding.ActivityLocalMediaListBinding;
import com.zalvavan.basealbum.ui.adapter.LocalMediaAdapter;
import com.zalvavan.basealbum.ui.encrypt.filecrypt.EncryptFilePresenter;
import com.renmera.idmovies59.widget.dialog.MyLoadingDialog;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

/**
 * 本地媒体文件列表
 */
public class LocalMediaListActivity extends BaseActivity<ActivityLocalMediaListBinding, BasePresenter> {

    public static final String KEY_TYPE = "FILE_TYPE";
    private LocalMediaAdapter adapter;
    private boolean isEdit;
    private int type;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LocalMediaListActivity.class));
    }

    private EncryptFilePresenter encryptFilePresenter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted one second later and searches mp4, mkv and 3gp, one more
                // type than the first load in initView.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDatas(new String[]{"mp4", "mkv", "3gp"});
                    }
                }, 1000);

                // This runs at once, so the refresh spinner stops before the delayed reload
                // begins, and the reload's own loading dialog shows progress instead.
                binding.swipeFresh.setRefreshing(false);
            }
        });
        // adapter is created in initView, so initView has to run before bindEvent for this call to
        // have an adapter.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ZFileBean>() {

            @Override
            public void onItemClick(View view, int position, ZFileBean item) {
                // In edit mode a tap goes to addSelected instead of opening the file.
                if (adapter.isEdit()) {
                    adapter.addSelected(item);
                } else {
                    FileOpener.getInstance().openFile(item.getFilePath(), view);
                }
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.OnButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean item) {
                // The select icon goes to addSelected whatever the edit state is.
                if (view.getId() == R.id.iv_select) {
                    adapter.addSelected(item);
                }
            }
        });
    }

    @Override
    public void initView() {
        // The title comes from an optional extra. startActivity passes none, and in that case the
        // layout's own title stays.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        adapter = new LocalMediaAdapter(mContext, null, R.layout.vbal_item_local_video, 1);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.ry.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        binding.ry.setAdapter(adapter);
        // The first load covers only mp4 and 3gp.
        initDatas(new String[]{"mp4", "3gp"});


        // On success the Activity returns RESULT_OK and closes. An encryption error leaves the
        // screen open with a message.
        encryptFilePresenter = new EncryptFilePresenter(this, new EncryptFilePresenter.EncryptCallback() {
            @Override
            public void onSuccess(List<ZFileBean> files) {
                ToastUtils.show("加密成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtils.show("加密失败");
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back || id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            changeEditStatus();
        } else if (id == R.id.tv_bottom_left) {//全选
            adapter.selectAll();
        } else if (id == R.id.tv_bottom_center) {//确认
            // The adapter's selection goes straight to the presenter. With nothing selected,
            // nothing is encrypted and a prompt asks for a video.
            List<ZFileBean> selectedImages = adapter.getSelectedData();
            if (selectedImages.size() > 0) {
                encryptFilePresenter.encrypt(selectedImages);
            } else {
                ToastUtils.show("请选择视频");
            }
        }
    }

    /**
     * Toggles edit mode and keeps three things in step: the right title text, the adapter's mode,
     * and the bottom bar, which is visible only while editing.
     */
    private void changeEditStatus() {
        isEdit = !isEdit;
        binding.tvTitleRight.setText(isEdit ? "取消" : "选择");
        adapter.changeEditStatus(isEdit);
        binding.llBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_media_list);
    }

    private void set() {

    }

    /**
     * 加载
     */
    private void initDatas(String[] fileType) {
        // A reload leaves edit mode first, so the selection controls are off while the grid is
        // replaced.
        if (isEdit) {
            changeEditStatus();
        }

        //创建loading对话框
        MyLoadingDialog loadingDialog = new MyLoadingDialog();
        // A new dialog is made for each load. It is hidden only when data arrives, because an
        // empty result closes the screen instead.
        loadingDialog.showAllowingStateLoss(getSupportFragmentManager(), "  ");
        new com.kathline.librarymovies59.loader.MediaFileLoader(mContext, new FileLoader.OnLoadListener() {
            @Override
            public void onLoaded(List<ZFileBean> data) {
                if (data != null && data.size() > 0) {
                    // addAllAndClear replaces the grid contents with this load's files.
                    adapter.addAllAndClear(data);
                    loadingDialog.hideDialog();
                } else {
                    ToastUtils.show("没有相关数据");
                    finish();
                }
            }
        }).loadFiles(fileType);
    }
}
