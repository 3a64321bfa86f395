/*
 * Plays a chosen video through a GL preview, lets the user restyle it, and then re-encodes it with
 * the current filter into an mp4 in the app's save directory. The GL view's init callback delivers
 * a SurfaceTexture, and only then is the MediaPlayer built and started. The shared field filter
 * holds the style: the preset strip replaces it, the radio group swaps among three adjustable
 * effects, and the seekbar tunes them. Every change is pushed to the preview, and the export
 * passes the same object to Mp4Composer. Export runs only after a confirm dialog, storage
 * permission and a CoreManager check, and the activity closes once the file is saved.
 */
package com.fensavo.editmovies59.ui.mime.filter;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;

import com.bumptech.glide.Glide;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.marvhong.videoeffectmovies59.FillMode;
import com.marvhong.videoeffectmovies59.GlVideoView;
import com.marvhong.videoeffectmovies59.composer.Mp4Composer;
import com.marvhong.videoeffectmovies59.filter.ContrastEffect;
import com.marvhong.videoeffectmovies59.filter.HueEffect;
import com.marvhong.videoeffectmovies59.filter.TemperatureEffect;
import com.marvhong.videoeffectmovies59.filter.base.GlFilter;
import com.marvhong.videoeffectmovies59.helper.MagicFilterFactory;
import com.marvhong.videoeffectmovies59.helper.MagicFilterType;
import com.marvhong.videoeffectmovies59.model.FilterModel;
import com.marvhong.videoeffectmovies59.utils.ConfigUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.StorageUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtils;
import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.databinding.VbvActivityVideoBeautyBinding;
import com.fensavo.editmovies59.utils.ExtractVideoInfoUtil;
import com.fensavo.editmovies59.utils.UIUtils;
import com.fensavo.editmovies59.utils.VTBTimeUtils;
import com.fensavo.editmovies59.utils.VTBVvbStringUtils;
import com.renmera.idmovies59.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoBeautyActivity extends BaseActivity<VbvActivityVideoBeautyBinding, BasePresenter> {
    private String mVideoPath;
    private GlVideoView mSurfaceView;
    private MediaPlayer mMediaPlayer;
    /**
     * Holds one FilterModel per entry of mMagicFilterTypes, at the same index; the strip's child
     * views are matched to both lists by position.
     */
    private List<FilterModel> mVideoEffects = new ArrayList<>();
    private MagicFilterType[] mMagicFilterTypes;
    private RelativeLayout mRlVideo;
    private HorizontalScrollView mHsvEffect;
    private LinearLayout mLlEffectContainer;
    private ValueAnimator mEffectAnimator;
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;
    private SurfaceTexture mSurfaceTexture;
    private TemperatureEffect temperatureEffect;
    private ContrastEffect contrastEffect;
    private HueEffect hueEffect;
    /**
     * The filter currently shown in the preview and handed to the composer on export; it is either
     * a preset from the factory or one of the three effect instances below.
     */
    private GlFilter filter;
    private boolean isSeeking;
    /**
     * The builder is kept after create() because progress updates go through builder.setProgress,
     * not through the dialog.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private Mp4Composer mMp4Composer;
    /**
     * Read from the launching intent and only passed on to VTBVvbStringUtils.insert with the saved
     * path.
     */
    private String mKey;

    /**
     * Rebuilds the preset strip from scratch. A click on entry j walks every child by index: it
     * expands the clicked label if it was not checked and collapses any other checked one.
     * Clicking an already-selected preset still re-applies its filter, which discards a
     * radio-group effect.
     */
    private void addEffectView() {
        mLlEffectContainer.removeAllViews();
        for (int i = 0; i < mVideoEffects.size(); i++) {
            // The view is inflated with attachToRoot false so that it can get its click listener
            // before addView appends it.
            View view = LayoutInflater.from(this).inflate(R.layout.vbv_item_video_effect, mLlEffectContainer, false);
            TextView tv = view.findViewById(R.id.tv);
            ImageView iv = view.findViewById(R.id.iv);
            final FilterModel effect = mVideoEffects.get(i);
            // The thumbnail is looked up by the same index i, so the types array and mVideoEffects
            // must keep the same length and order.
            int thumbId = MagicFilterFactory.filterType2Thumb(mMagicFilterTypes[i]);
            Glide.with(mContext).load(thumbId).into(iv);
            tv.setText(effect.getName());
            final int position = i;
            view.setOnClickListener(v -> {
                for (int j = 0; j < mLlEffectContainer.getChildCount(); j++) {
                    TextView childTv = mLlEffectContainer.getChildAt(j).findViewById(R.id.tv);
                    FilterModel childEffect = mVideoEffects.get(j);
                    if (j == position) {
                        if (!childEffect.isChecked()) {
                            openEffectAnimation(childTv, childEffect, true);
                        }
                        // The type is stored in ConfigUtils right before
                        // MagicFilterFactory.getFilter(), which takes no argument, so these two
                        // calls must stay in this order.
                        ConfigUtils.getInstance().setMagicFilterType(mMagicFilterTypes[j]);
                        // After this swap, the seekbar and setFilterProgress only affect the
                        // preview when the new filter is one of the three effect classes.
                        filter = MagicFilterFactory.getFilter();
                        mSurfaceView.setFilter(filter);
                    } else {
                        if (childEffect.isChecked()) {
                            openEffectAnimation(childTv, childEffect, false);
                        }
                    }
                }
            });
            mLlEffectContainer.addView(view);
        }
    }

    /**
     * Starts on the temperature effect and then syncs the seekbar from its current scale, so the
     * slider matches the effect from the start.
     */
    private void initFilter() {
        temperatureEffect = new TemperatureEffect();
        contrastEffect = new ContrastEffect();
        hueEffect = new HueEffect();
        filter = temperatureEffect;
        setFilterProgress();
    }

    /**
     * Runs from the GL view's texture callback, so the player is tied to the preview surface. Any
     * exception while setting up the source or surface is caught below, and the user gets a toast
     * that the video cannot play.
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            // The prepared callback is registered on the progress widget, which receives the
            // player at the setMediaPlayer call below.
            binding.videoProgress.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    ViewGroup.LayoutParams layoutParams = mSurfaceView.getLayoutParams();
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    float videoProportion = (float) videoWidth / videoHeight;
                    int rlWidth = mRlVideo.getWidth();
                    int rlHeight = mRlVideo.getHeight();
                    float screenProportion = (float) rlWidth / rlHeight;

                    // Fits the video inside the container without distortion. A 1920x1080 video
                    // (ratio 1.78) in a 1080x1920 area (ratio 0.56) is wider, so the width is 1080
                    // and the height is 1080/1.78 = 607. A 720x1280 video (0.5625) in a 1080x1600
                    // area (0.675) takes the else branch: the width is 0.5625*1600 = 900 and the
                    // height is 1600.
                    if (videoProportion > screenProportion) {
                        layoutParams.width = rlWidth;
                        layoutParams.height = (int) (rlWidth / videoProportion);
                    } else {
                        layoutParams.width = (int) (videoProportion * rlHeight);
                        layoutParams.height = rlHeight;
                    }
                    mSurfaceView.setLayoutParams(layoutParams);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {

                        }
                    });
                }
            });
            binding.videoProgress.setMediaPlayer(mMediaPlayer);
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("视频无法播放");
        }
    }

    /**
     * Sets the checked flag at once, before the animation runs, so the next click already sees the
     * new state. The label's height animates over 300 ms, from 30dp to 100dp when selecting and
     * back when deselecting. Each frame installs new bottom-gravity FrameLayout params, so the
     * label's parent must be a FrameLayout.
     */
    private void openEffectAnimation(TextView tvEffect, FilterModel effectModel, boolean isChecked) {
        effectModel.setChecked(isChecked);
        int startHeight = UIUtils.dp2Px(mContext, 30);
        int endHeight = UIUtils.dp2Px(mContext, 100);
        if (!isChecked) {
            startHeight = UIUtils.dp2Px(mContext, 100);
            endHeight = UIUtils.dp2Px(mContext, 30);
        }
        // Only the most recently started animator is kept, so onDestroy cancels only that one.
        mEffectAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        height, Gravity.BOTTOM);
                tvEffect.setLayoutParams(lp);
                tvEffect.requestLayout();
            }
        });
        mEffectAnimator.start();
    }

    /**
     * The extra keys "videoPath" and "key" must match the ones initView reads back.
     */
    public static void startActivity(Context context, String path, String key) {
        context.startActivity(new Intent(context, VideoBeautyActivity.class).putExtra("videoPath", path).putExtra("key", key));
    }

    /**
     * Builds the output path as the save dir, then "/", then a name derived from the filter title,
     * then the current date and ".mp4". It resets the shared progress dialog to 0 and shows it,
     * then encodes the source with the current filter, keeping the aspect ratio and the audio.
     */
    private void startMediaCodec() {
        String saveDir = StorageUtils.getSaveDir(mContext, getString(R.string.file_name));
        final String savePath = saveDir + "/" + VTBVvbStringUtils.getSaveFileName(getString(R.string.vbv_title_filter)) + VTBTimeUtils.getNowDate() + ".mp4";
        builder.setProgress(0)
                .setTitle(getString(R.string.vbv_hint_10))
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        if (!dialog.isShowing()) {
            dialog.show();
        }
        mMp4Composer = new Mp4Composer(mVideoPath, savePath)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(filter)
                .mute(false)
                .flipHorizontal(false)
                .flipVertical(false)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        // The composer reports progress off the UI thread, so updates to the
                        // dialog are posted to the UI thread. The double is truncated to an int in
                        // updateProgress.
                        runOnUiThread(() -> {
                            updateProgress(progress);
                        });
                    }

                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                        // The save runs on the UI thread because it shows a toast and finishes the
                        // activity.
                        runOnUiThread(() -> {
                            saveVideo(savePath);
                        });
                    }

                    @Override
                    public void onCanceled() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        dialog.dismiss();
                        exception.printStackTrace();
                        // The error message is built by formatting the filter title into a string
                        // resource.
                        ToastUtils.show(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_filter)));
                    }
                })
                .start();
    }


    private void updateProgress(double progress) {
        builder.setProgress((int) progress);
    }

    /**
     * Makes the new file visible to the gallery, records the path under mKey, reports the path in
     * a toast and closes the screen.
     */
    private void saveVideo(String savePath) {
        StorageUtils.notifyGallery(mContext, savePath);
        VTBVvbStringUtils.insert(mContext, mKey, savePath);
        ToastUtils.show(getString(R.string.vbv_toast_08) + savePath);
        finish();
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr(getString(R.string.vbv_title_filter));
        binding.include2.ivTitleRight.setImageResource(R.mipmap.ic_complete);
        // The progress dialog is created here, so it exists before any export can start.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        mSurfaceView = binding.glsurfaceview;
        mRlVideo = binding.layoutSurfaceView;
        mHsvEffect = binding.hsvEffect;
        mLlEffectContainer = binding.llEffectContainer;
        // The path is read before the extractor and the GL callback use it.
        mVideoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(mVideoPath);
        // Creating the player waits for this callback, because MediaPlayer needs the GL view's
        // SurfaceTexture as its output.
        mSurfaceView.init(surfaceTexture -> {
            mSurfaceTexture = surfaceTexture;
            initMediaPlayer(mSurfaceTexture);
        });
        mMagicFilterTypes = new MagicFilterType[]{
                MagicFilterType.NONE,
                MagicFilterType.TEMPERATURE,
                MagicFilterType.CONTRAST,
                MagicFilterType.HUE,
                MagicFilterType.GRAYSCALE,
                MagicFilterType.INVERT,
                MagicFilterType.SEPIA,
                MagicFilterType.BLACKANDWHITE,
                MagicFilterType.TEMPERATURE,
                MagicFilterType.OVERLAY,
                MagicFilterType.BARRELBLUR,
                MagicFilterType.POSTERIZE,
                MagicFilterType.GAMMA,
                MagicFilterType.CROSSPROCESS,
                MagicFilterType.CGACOLORSPACE
        };
        // Each preset's display name comes from a string resource that the factory picks for its
        // type.
        for (int i = 0; i < mMagicFilterTypes.length; i++) {
            FilterModel effect = new FilterModel();
            effect.setName(UIUtils.getString(mContext, MagicFilterFactory.filterType2Name(mMagicFilterTypes[i])));
            mVideoEffects.add(effect);
        }
        // The strip is built only after both lists are filled. initFilter comes last because it
        // reads the seekbar and pushes a filter to mSurfaceView.
        addEffectView();
        initFilter();
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Slider moves retune whichever effect is in filter; for factory presets they have no
        // effect.
        binding.seekbar.setOnProgressChangeListener(progress -> {
            setFilterProgress(progress);
        });
        // The three effect instances are reused, so each one keeps its last value when the user
        // switches back, and the slider is then resynced from it.
        binding.radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobutton_one) {
                filter = temperatureEffect;
            } else if (checkedId == R.id.radiobutton_two) {
                filter = contrastEffect;
            } else if (checkedId == R.id.radiobutton_three) {
                filter = hueEffect;
            }
            setFilterProgress();
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_title_right || view.getId() == R.id.tv_title_right) {
            DialogUtils.showConfirmDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    PermissionUtils.requestPermissions(mContext, true, true, "",
                            "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onResult(boolean allGranted) {
                                    if (allGranted) {
                                        CoreManager.getInstance().checkAndRun(VideoBeautyActivity.this, new CoreManager.Callback() {
                                            @Override
                                            public void onContinue() {
                                                startMediaCodec();
                                            }
                                        });
                                    }
                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding used by initView, bindEvent and the other methods comes from this layout.
        setDataBindingLayout(R.layout.vbv_activity_video_beauty);
    }

    @Override
    protected void onDestroy() {
        // Resets the global preset type to NONE, so a later user of ConfigUtils does not inherit
        // this screen's choice.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        binding.videoProgress.release();
        if (mEffectAnimator != null) {
            mEffectAnimator.cancel();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }

        if (mMp4Composer != null) {
            // Cancels an export that may still be running, so the composer does not keep working
            // for a destroyed activity.
            mMp4Composer.cancel();
        }

        if (mExtractVideoInfoUtil != null) {
            mExtractVideoInfoUtil.release();
        }
        // Removes the self-reposting runnable, so it stops once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused here, and onResume does not start it again.
        videoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void videoStart() {
        mMediaPlayer.start();
        // Removing the runnable before posting keeps a single copy of run queued, even if
        // videoStart is called twice.
        handler.removeCallbacks(run);
        handler.post(run);
    }

    /**
     * Created during field initialisation on the activity's thread, so its callbacks run on the
     * main looper.
     */
    private Handler handler = new Handler();
    // Reposts itself every second while playback runs
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(run, 1000);
        }
    };

    /**
     * The null check lets this run safely before the texture callback has built the player, and
     * pausing happens only when the player is actually playing.
     */
    private void videoPause() {
        isSeeking = false;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            handler.removeCallbacks(run);
        }
    }

    /**
     * Reads the current effect's value and maps it onto the slider's 0..255 range: temperature
     * scale*255, contrast/2*255 and hue/360*255. For example, a scale of 0.5 gives 127. For other
     * filters, the slider's current value is kept. The value is then written back through the int
     * overload, so it is rounded to a slider step.
     */
    private void setFilterProgress() {
        int progress =  binding.seekbar.getSelectProgress();
        if (filter != null) {
            if (filter instanceof TemperatureEffect) {
                float value = ((TemperatureEffect) filter).getScale();
                progress = (int) (value * 255);
            } else if (filter instanceof ContrastEffect) {
                float value = ((ContrastEffect) filter).getContrast() / 2;
                progress = (int) (value * 255);

            } else if (filter instanceof HueEffect) {
                float value = ((HueEffect) filter).getHueDegrees() / 360;
                progress = (int) (value * 255);
            }
            binding.seekbar.setProgress(progress);
            setFilterProgress(progress);
        }
    }

    /**
     * Maps the slider back to effect units: temperature scale is p/255 (0..1), contrast is p/255*2
     * (0..2) and hue is p/255*360 degrees. For example, p = 255 gives a contrast of 2.0 or a hue
     * of 360. Setting the filter on the view again after each change applies the new value to the
     * preview.
     */
    private void setFilterProgress( @IntRange(from = 0, to = 255) int progress) {
        if (filter != null) {
            if (filter instanceof TemperatureEffect) {
                ((TemperatureEffect) filter).setScale(progress * 1.0f /255.0f);
                mSurfaceView.setFilter(filter);
            } else if (filter instanceof ContrastEffect) {
                ((ContrastEffect) filter).setContrast(progress * 1.0f /255.0f * 2);
                mSurfaceView.setFilter(filter);
            } else if (filter instanceof HueEffect) {
                ((HueEffect) filter).setHueDegrees(progress * 1.0f /255.0f * 360);
                mSurfaceView.setFilter(filter);
            }
        }
    }
}
