/*
 * Lets the user pick a video, previews it on a GL surface, and re-encodes it with ffmpeg at a
 * chosen resolution, frame rate, video bitrate, container extension and output name. After an
 * import, setWidth reads the source's own values into the four selected entries and their labels.
 * The pickers in onClickCallback can then replace those values, and startFfmpeg reads the same
 * entries plus the rename label to build the command. Conversion runs on an RxJava io thread while
 * a progress dialog is updated on the UI thread. On success, the output is announced to the
 * gallery and recorded under the "Format" key.
 */
package com.fensavo.editmovies59.ui.mime.format;

import android.Manifest;
import android.content.res.ColorStateList;
import android.graphics.SurfaceTexture;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseClickListener;
import com.viterbi.common.entity.SelectableEntity;
import com.viterbi.common.utils.LogHelper;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.StorageUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtils;
import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.format.VideoFormats;
import com.fensavo.editmovies59.popup.SingleSelectPopup;
import com.fensavo.editmovies59.widget.rename.RenameDialog;
import com.fensavo.editmovies59.databinding.VbvFragmentFormatBinding;
import com.zalvavan.basealbum.utils.GlideEngine2;
import com.renmera.idmovies59.utils.VTBStringUtils;
import com.fensavo.editmovies59.utils.VTBTimeUtils;
import com.fensavo.editmovies59.utils.VTBVvbStringUtils;
import com.fensavo.editmovies59.utils.VideoPlayer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * 格式修改
 */
public class FormatFragment extends BaseFragment<VbvFragmentFormatBinding, BasePresenter> {

    private VideoPlayer mVideoPlayer;
    private MediaPlayer mMediaPlayer;

    /**
     * Builder and dialog are made once in initView. startFfmpeg later sets the title and progress
     * through the builder while the dialog it created is showing.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private SingleSelectPopup pop;
    /**
     * Option lists are filled once in initView. The selected entries below hold the current
     * choice: first the source's values from setWidth, then whatever the matching picker returns.
     */
    private List<SelectableEntity> resolutionL = new ArrayList<>();
    private List<SelectableEntity> bitL = new ArrayList<>();
    private List<SelectableEntity> frameRateL = new ArrayList<>();
    private List<SelectableEntity> formatL;
    private SelectableEntity resolutionEn;
    private SelectableEntity bitEn;
    private SelectableEntity frameRateEn;
    private SelectableEntity formatEn;
    /**
     * Path of the imported video, empty until an import. While it is empty, every picker and the
     * start action return early.
     */
    private String path, mKey;
    private boolean isVideoPlaying;
    /**
     * Filled by the glsurfaceview init callback. initMediaPlayer wraps it in a Surface for
     * playback.
     */
    SurfaceTexture surfaceTexture;
    private FFmpegHandler ffmpegHandler = null;

    @Override
    public int onSetLayoutId() {
        return R.layout.vbv_fragment_format;
    }


    @Override
    public void initView() {
        // Progress during conversion comes through the listener passed to executeSync in
        // startFfmpeg.
        ffmpegHandler = new FFmpegHandler(null);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        pop = new SingleSelectPopup(mContext);
        mKey = "Format";
        // The preview and the source values load here only if a path is already set; otherwise
        // they wait for importVideo.
        if (!StringUtils.isEmpty(path)) {
            initVideo();
            binding.tv01.setText(path);
            setWidth(path);
        }

        // k runs from 20 to 60 inclusive, so this gives 41 frame-rate choices, each with the
        // number as both name and value.
        for (int k = 20; k < 61; k++) {
            frameRateL.add(new SelectableEntity("" + k, "" + k));
        }

        // Resolutions are stored as "WxH" text; startFfmpeg turns the "x" into "*" when it builds
        // the command.
        resolutionL.add(new SelectableEntity("640x480", "640x480"));
        resolutionL.add(new SelectableEntity("720x480", "720x480"));
        resolutionL.add(new SelectableEntity("852x480", "852x480"));
        resolutionL.add(new SelectableEntity("960x540", "960x540"));
        resolutionL.add(new SelectableEntity("1280x720", "1280x720"));
        resolutionL.add(new SelectableEntity("1366x768", "1366x768"));
        resolutionL.add(new SelectableEntity("1600x1024", "1600x1024"));
        resolutionL.add(new SelectableEntity("1920x1080", "1920x1080"));

        // These labels carry a "kbs" suffix, which startFfmpeg strips before appending "k".
        bitL.add(new SelectableEntity("500kbs", "500kbs"));
        bitL.add(new SelectableEntity("1000kbs", "1000kbs"));
        bitL.add(new SelectableEntity("1500kbs", "1500kbs"));

        formatL = new ArrayList<>();
        formatL.addAll(VideoFormats.getFormats());
        // With no path yet, this paints every option row and the start button in the unloaded
        // tint.
        setStatusView();
        // Stores the texture that initMediaPlayer later wraps for the player.
        binding.glsurfaceview.init(surfaceTexture -> this.surfaceTexture = surfaceTexture);
        AdManager.getInstance().showBannerAd(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // Both the title icon and the start button lead to conversion, but only after the confirm
        // dialog and then the interstitial ad's onFinish.
        if (viewId == R.id.iv_title_right || viewId == R.id.tv_start) {
            if (TextUtils.isEmpty(path))
                return;
            DialogUtils.showConfirmDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    AdManager.getInstance().showInterstitialAd(getActivity(), new AdManager.OnAdFinishListener() {
                        @Override
                        public void onFinish() {
                            startFfmpeg(path);
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        } else if (viewId == R.id.iv_impotr_video || viewId == R.id.iv_bg || viewId == R.id.con_01) {
            importVideo();
        } else if (viewId == R.id.con_02) {
//            分辨率
            if (TextUtils.isEmpty(path))
                return;
            // The current selection is passed so the popup can mark it. On a pick, the listener
            // replaces the stored entity and its label together.
            pop.show(view, "分辨率", resolutionL, resolutionEn, new BaseClickListener() {
                @Override
                public void baseOnClick(View v, int position, Object item) {
                    resolutionEn = (SelectableEntity) item;
                    binding.tv02.setText(resolutionEn.getName());
                }
            });

        } else if (viewId == R.id.con_03) {
//            帧率
            if (TextUtils.isEmpty(path))
                return;
            pop.show(view, "帧率", frameRateL, frameRateEn, new BaseClickListener() {
                @Override
                public void baseOnClick(View v, int position, Object item) {
                    frameRateEn = (SelectableEntity) item;
                    binding.tv03.setText(frameRateEn.getName());
                }
            });
        } else if (viewId == R.id.con_04) {
//            视频码率
            if (TextUtils.isEmpty(path))
                return;
            pop.show(view, "视频码率", bitL, bitEn, new BaseClickListener() {
                @Override
                public void baseOnClick(View v, int position, Object item) {
                    bitEn = (SelectableEntity) item;
                    binding.tv04.setText(bitEn.getName());
                }
            });
        } else if (viewId == R.id.con_05) {
//            输出格式
            if (TextUtils.isEmpty(path))
                return;
            pop.show(view, "输出格式", formatL, formatEn, new BaseClickListener() {
                @Override
                public void baseOnClick(View v, int position, Object item) {
                    formatEn = (SelectableEntity) item;
                    binding.tv05.setText(formatEn.getName());
                }
            });
        } else if (viewId == R.id.con_06) {
//            重命名
            if (TextUtils.isEmpty(path))
                return;
            // The dialog is seeded with the current trimmed name, and only the label changes.
            // startFfmpeg reads that label at conversion time.
            new RenameDialog(mContext, binding.tv06.getText().toString().trim(), new RenameDialog.RenameListener() {
                @Override
                public void onRename(String newName) {
                    binding.tv06.setText(newName);
                }
            }).show();
        }
    }

    /**
     * Builds the output path and command, runs ffmpeg to completion on an io thread, and emits
     * either the output path or "". The main-thread subscriber then closes the dialog and reports
     * the outcome.
     */
    private void startFfmpeg(String path) {
        builder.setTitle(getString(R.string.vbv_title_format));
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
//                  执行ffmpeg命令
                    String format = "." + formatEn.getName();
                    String dir = StorageUtils.getSaveDir(mContext, getString(R.string.file_name));
                    // The user's name is passed through getSaveFileName. An empty result falls
                    // back to a timestamp, and a name whose file already exists gets a timestamp
                    // appended. For example, "clip" with an existing clip.mp4 becomes "clip"
                    // followed by the timestamp, then ".mp4".
                    String name = VTBVvbStringUtils.getSaveFileName(binding.tv06.getText().toString());
                    if (StringUtils.isEmpty(name)) {
                        name = "" + VTBTimeUtils.currentDateParserLong();
                    } else {
                        if (VTBVvbStringUtils.isPathExist(dir + File.separator + name + format)) {
                            name = name + VTBTimeUtils.currentDateParserLong();
                        }
                    }
                    // Joined as save directory, separator, name and extension, such as
                    // dir/clip.mp4.
                    String outPath = dir + File.separator + name + format;

                    // the bitrate items from the list carry a "kbs" suffix, ffmpeg only takes the number
                    String cmd = VTBVvbStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -y -qscale 0 -vcodec libx264 -acodec aac -ac 1 -b:v %s -s %s -r %s %s",
                            path, bitEn.getName().replace("kbs", "") + "k", resolutionEn.getName().replace("x", "*"), frameRateEn.getName(), outPath);
                    LogHelper.log("------------------", "");

                    // outPath is emitted only when ffmpeg ends with result code 0; a thrown
                    // exception or any other code gives the failure signal.
                    final int[] endCode = {0};
                    // executeSync blocks this worker thread until ffmpeg returns. The command
                    // built above turns entries "1500kbs", "1280x720" and "30" into "-b:v 1500k -s
                    // 1280*720 -r 30". The one-element array lets the anonymous listener hand the
                    // result code back.
                    ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onEnd(int resultCode, @NonNull String resultMsg) {
                            LogHelper.log("--------------------", "onEnd");
                            // Read by the emit below once executeSync has returned.
                            endCode[0] = resultCode;
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            LogHelper.log("--------------------", progress + "onProgress" + duration);
                            // The callback fires from the conversion running on the worker thread,
                            // so the progress update is posted to the UI thread.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onMsg(@NonNull String msg) {

                        }
                    });
                    emitter.onNext(endCode[0] == 0 ? outPath : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The dialog closes on both paths. A non-empty value is the output file's
                        // path.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.show(getString(R.string.vbv_toast_warn_success_save));
                            LogHelper.log("------------------", s);
                            // The new file is announced to the gallery and stored under mKey, so
                            // both happen only for a successful output.
                            StorageUtils.notifyGallery(mContext, s);
                            VTBVvbStringUtils.insert(mContext, mKey, s);

                        } else {
                            ToastUtils.show(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_format)));
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * videoProgress is always released, while mVideoPlayer is released only if it is set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoProgress.release();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the fragment pauses the preview player view.
        binding.videoProgress.pause();
    }

    /**
     * Requests both storage permissions, then, only if they are granted, opens a video-only
     * gallery with camera capture turned off. Videos longer than 3600 seconds are filtered out.
     */
    private void importVideo() {
        PermissionUtils.requestPermissions(mContext, true,
                true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(60 * 60)
                                    .setSelectionMode(2)
                                    .setMaxSelectNum(9)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Only the first item of the result is used. path is
                                            // set first because initVideo and setWidth both read
                                            // it, and setStatusView then switches the rows to the
                                            // loaded tint.
                                            path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            binding.tv01.setText(path);
                                            initVideo();
                                            setWidth(path);
                                            setStatusView();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });


                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Shows the preview views and replaces any earlier MediaPlayer with a new one bound to the
     * given texture. It also registers a listener that resizes the surface to fit clLayout while
     * keeping the video's aspect ratio.
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        binding.llSurfaceview.setVisibility(View.VISIBLE);
        binding.videoProgress.setVisibility(View.VISIBLE);
        binding.ivImpotrVideo.setVisibility(View.INVISIBLE);
        binding.tvHint.setVisibility(View.INVISIBLE);

        // The old player is reset and released before being dropped, so two players never hold the
        // surface at once.
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mMediaPlayer = new MediaPlayer();
        try {
            // 设置指定的流媒体地址
            mMediaPlayer.setDataSource(path);
            Surface surface = new Surface(surfaceTexture);
            //设置画面
            mMediaPlayer.setSurface(surface);
            surface.release();
            FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
            retriever.setDataSource(new File(path).getAbsolutePath());
            // Integer.valueOf throws NumberFormatException if the retriever returns no width or
            // height. The catch below turns that into the toast.
            int videoWidth = Integer.valueOf(retriever.extractMetadata(
                    FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int videoHeight = Integer.valueOf(retriever.extractMetadata(
                    FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            retriever.release();

            // Worked fit: a 1920x1080 video (ratio 1.78) in a 1080x1500 layout (ratio 0.72) is
            // wider, so it becomes 1080 wide and 1080/1.78 ≈ 607 high. A 720x1280 video (0.5625)
            // in a 1080x1000 layout becomes 0.5625×1000 = 562 wide and 1000 high.
            binding.videoProgress.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    //设置视频比例
                    ViewGroup.LayoutParams lp = binding.glsurfaceview.getLayoutParams();

                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();

                    float videoProportion = (float) videoWidth / videoHeight;

                    int screenWidth = binding.clLayout.getWidth();
                    int screenHeight = binding.clLayout.getHeight();
                    float screenProportion = (float) screenWidth / screenHeight;


                    if (videoProportion > screenProportion) {
                        lp.width = screenWidth;
                        lp.height = (int) (screenWidth / videoProportion);
                    } else {
                        lp.width = (int) (videoProportion * screenHeight);
                        lp.height = screenHeight;
                    }

                    binding.glsurfaceview.setLayoutParams(lp);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);

                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer player) {
                        }
                    });
                }
            });
            // The prepared listener registered above on videoProgress is what sizes the surface
            // for this player.
            binding.videoProgress.setMediaPlayer(mMediaPlayer);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("视频无法播放");
        }
    }

    /**
     * Uses whatever texture the glsurfaceview callback has stored so far.
     */
    private void initVideo() {
        initMediaPlayer(surfaceTexture);
    }

    private void playPause() {
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
        }
    }

    /**
     * All six option rows and the start button switch tint on whether a path is set. When a path
     * is loaded, the start button's tint list is cleared to null.
     */
    private void setStatusView() {
        boolean isAdd = !TextUtils.isEmpty(path);
        binding.con01.setBackgroundTintList(ColorStateList.valueOf(isAdd ? 0xFFFFFFFF : 0xFFEAEBEE));
        binding.con02.setBackgroundTintList(ColorStateList.valueOf(isAdd ? 0xFFFFFFFF : 0xFFEAEBEE));
        binding.con03.setBackgroundTintList(ColorStateList.valueOf(isAdd ? 0xFFFFFFFF : 0xFFEAEBEE));
        binding.con04.setBackgroundTintList(ColorStateList.valueOf(isAdd ? 0xFFFFFFFF : 0xFFEAEBEE));
        binding.con05.setBackgroundTintList(ColorStateList.valueOf(isAdd ? 0xFFFFFFFF : 0xFFEAEBEE));
        binding.con06.setBackgroundTintList(ColorStateList.valueOf(isAdd ? 0xFFFFFFFF : 0xFFEAEBEE));
        binding.tvStart.setBackgroundTintList(isAdd ? null : ColorStateList.valueOf(0xFFB8C1DC));
    }

    /**
     * Fills the resolution, name, format, bitrate and frame-rate labels and entries from the
     * source file. This gives the conversion a full set of values before any picker is used.
     */
    private void setWidth(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // The label and entry share the "WxH" form used by resolutionL, for example "1920x1080".
        binding.tv02.setText(width + "x" + height);
        resolutionEn = new SelectableEntity(width + "x" + height, width + "x" + height);

        // Pattern.quote makes the dot literal and "$" anchors the match at the end. So "a.mp4.mp4"
        // with extension "mp4" keeps "a.mp4" as the default output name.
        String fileName = new File(path).getName();
        String extension = FileUtils.getFileExtension(path);
        binding.tv06.setText(fileName.replaceAll(Pattern.quote("." + extension) + "$", ""));

        // Takes the text after the last dot. For a path with no dot, lastIndexOf gives -1, so
        // substring(0) yields the whole path.
        binding.tv05.setText(path.substring(path.lastIndexOf(".") + 1));
        formatEn = new SelectableEntity(binding.tv05.getText().toString(), binding.tv05.getText().toString());

        // The retriever reports bits per second, so dividing by 1000 gives kbit/s: 1,500,000
        // becomes 1500. The entry stores the bare number "1500", so the command's "kbs" strip
        // changes nothing and appending "k" yields "1500k". Entries picked from bitL carry "kbs"
        // and end up the same way. A container that reports no bitrate gets 500, the default below.
        String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        int bit = bitrate == null ? 500 : Integer.valueOf(bitrate) / 1000;
        binding.tv04.setText(bit + "kbs");
        bitEn = new SelectableEntity(bit + "", bit + "");
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Scans every track. The frame rate of the last video track that declares KEY_FRAME_RATE
        // wins, and 24 is kept if none does.
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            int frameRate = 24;
            int tracks = extractor.getTrackCount();
            for (int i = 0; i < tracks; ++i) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }
            binding.tv03.setText(frameRate + "");
            frameRateEn = new SelectableEntity(frameRate + "", frameRate + "");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The extractor is released in finally, so it is freed whether or not setDataSource
            // succeeded.
            extractor.release();
        }

        // Each of the four entries is filled if it is still null or empty, so startFfmpeg can read
        // all four names. These fallbacks do not update the labels.
        if (frameRateEn == null || StringUtils.isEmpty(frameRateEn.getName())) {
            frameRateEn = new SelectableEntity("25", "25");
        }
        if (resolutionEn == null || StringUtils.isEmpty(resolutionEn.getName())) {
            resolutionEn = new SelectableEntity("1280", "720");
        }
        if (bitEn == null || StringUtils.isEmpty(bitEn.getName())) {
            bitEn = new SelectableEntity("500kbs", "500kbs");
        }
        if (formatEn == null || StringUtils.isEmpty(formatEn.getName())) {
            formatEn = new SelectableEntity("mp4", "mp4");
        }
    }
}
