/*
 * Opens with the media tab's page in the fl_content frame and sends every click from the layout
 * through one callback. A tab click swaps the fragment in that frame. The image watermark and
 * video filter entries first request storage permissions, then open a picker for a single item and
 * pass the chosen file's path to their editor. The other two entries start their screens directly.
 * BaseActivity sets the order: the layout is bound, then initView picks the first tab, then
 * bindEvent attaches the click handler.
 */
package com.renmera.idmovies59.ui.mime.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fensavo.editmovies59.ui.mime.filter.VideoBeautyActivity;
import com.fensavo.editmovies59.ui.mime.format.FormatFragment;
import com.fensavo.editmovies59.ui.mime.parse.VideoDownloadActivity;
import com.fensavo.editmovies59.ui.record.RecordVideoActivity;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.renmera.idmovies59.databinding.ActivityMainBinding;
import com.renmera.idmovies59.ui.mime.main.fra.TwoMainFragment;
import com.renmera.idmovies59.ui.mime.watermark.ImageWatermarkActivity;
import com.renmera.idmovies59.utils.GlideEngine;
import com.renmera.idmovies59.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.zyspjjds.wanxmm.R;

import java.util.ArrayList;

/**
 * The start: the media tab and format conversion as its two pages, and entries for the screens
 * nothing else opens: the image watermark and the video filter after picking their file, link
 * extraction and the conversion records.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call binds the layout and at once runs initView and bindEvent, so binding can only
        // be used from here on.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Neither tab is selected yet, so showPage does not return early and commits the media
        // fragment as the first page.
        showPage(binding.tvTabMedia);
    }

    @Override
    public void bindEvent() {
        // The layout takes this single listener, and onClickCallback tells the clicked views apart
        // by id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Both tabs go through showPage, which compares the clicked view with each tab to pick the
        // fragment.
        if (id == R.id.tv_tab_media || id == R.id.tv_tab_format) {
            showPage(view);
        } else if (id == R.id.tv_image_watermark) {
            // setCount(1) limits the album to one photo, so the callback reads only index 0. The
            // path and type 1 go to the watermark screen as extras.
            withStorage(() -> EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                    .setCount(1)
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            startActivity(new Intent(mContext, ImageWatermarkActivity.class)
                                    .putExtra("path", photos.get(0).path).putExtra("type", 1));
                        }

                        // Cancelling the album does nothing, and the screen stays as it is.
                        @Override
                        public void onCancel() {
                        }
                    }));
        } else if (id == R.id.tv_video_filter) {
            // The gallery shows videos only, and the callback uses just the first result,
            // resolving its path through getPictureSelectorPath.
            withStorage(() -> PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo()).setSelectionMode(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // "Format" is the key the conversion records list, so the filtered
                            // video shows there.
                            VideoBeautyActivity.startActivity(mContext,
                                    VTBStringUtils.getPictureSelectorPath(mContext, result.get(0)), "Format");
                        }

                        @Override
                        public void onCancel() {
                        }
                    }));
        } else if (id == R.id.tv_video_download) {
            // These two screens start without the storage request or a picker.
            skipAct(VideoDownloadActivity.class);
        } else if (id == R.id.tv_video_record) {
            skipAct(RecordVideoActivity.class);
        }
    }

    /**
     * Shows the page of the tab; the tab already shown keeps its page.
     */
    private void showPage(View tab) {
        // Returning here stops a second click on the shown tab from replacing its fragment, so
        // that page keeps its state.
        if (tab.isSelected()) {
            return;
        }
        // Exactly one tab ends up selected; this flag is also what the early return above reads.
        binding.tvTabMedia.setSelected(tab == binding.tvTabMedia);
        binding.tvTabFormat.setSelected(tab == binding.tvTabFormat);
        // replace drops the old page, so each switch builds a fresh fragment; for example, media,
        // then format, then media again creates two TwoMainFragment instances.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, tab == binding.tvTabMedia ? TwoMainFragment.newInstance() : new FormatFragment())
                .commit();
    }

    /**
     * Runs the job once the storage permissions are granted; a refusal shows a toast.
     */
    private void withStorage(Runnable job) {
        // Read and write storage are requested together in one call, with a prompt text for the
        // dialog; the job waits in the lambda until the callback answers.
        PermissionUtils.requestPermissions(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), granted -> {
                    // A false result drops the job entirely; the user has to tap the entry again
                    // to retry.
                    if (granted) {
                        job.run();
                    } else {
                        ToastUtils.show("请授予存储权限");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
