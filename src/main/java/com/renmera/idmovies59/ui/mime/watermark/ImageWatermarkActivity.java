/*
 * Lets the user watermark an image and save the result. It loads the image named by the "path"
 * extra through Glide, shows it in ivImg with a default text watermark as its foreground, and lets
 * the user add text or drawable stickers on stickersLayout, filter the image off the main thread
 * and set a background on flCanvas. Four presenters drive the bottom panels and report back
 * through the EditImageCallback and FilterCallback methods below. Filtering needs srcBitmap, which
 * stays null until Glide delivers the image. Saving snapshots a view to a file and returns the
 * file's path to the caller.
 */
package com.renmera.idmovies59.ui.mime.watermark;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils;
import com.viterbi.common.base.BaseViewModel;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtils;
import com.selmenix.editmovies59.ui.mime.image.EditImageCallback;
import com.selmenix.editmovies59.ui.mime.image.FilterCallback;
import com.selmenix.editmovies59.ui.mime.image.presenter.AddWatermarkPresenter;
import com.selmenix.editmovies59.ui.mime.image.presenter.BackgroundPresenter;
import com.selmenix.editmovies59.ui.mime.image.presenter.FilterPresenter;
import com.selmenix.editmovies59.ui.mime.image.presenter.StickerPresenter;
import com.selmenix.editmovies59.ui.mime.image.presenter.TextStickerPresenter;
import com.renmera.idmovies59.utils.VTBStringUtils;
import com.selmenix.editmovies59.widget.view.WatermarkDrawable;
import com.renmera.idmovies59.databinding.ActivityImageWatermarkBinding;
import com.xiaopo.flyingnewmovies59.sticker.DeleteIconEvent;
import com.xiaopo.flyingnewmovies59.sticker.DrawableSticker;
import com.xiaopo.flyingnewmovies59.sticker.FlipIconEvent;
import com.xiaopo.flyingnewmovies59.sticker.RotateIconEvent;
import com.xiaopo.flyingnewmovies59.sticker.Sticker;
import com.xiaopo.flyingnewmovies59.sticker.StickerIcon;
import com.xiaopo.flyingnewmovies59.sticker.StickerView;
import com.xiaopo.flyingnewmovies59.sticker.TextSticker;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.zyspjjds.wanxmm.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageWatermarkActivity extends BaseActivity<ActivityImageWatermarkBinding, BaseViewModel> implements EditImageCallback, FilterCallback {
    private static final String TAG = "ImageWatermarkActivity";
    AddWatermarkPresenter watermarkPresenter;
    TextStickerPresenter textStickerPresenter;
    StickerPresenter stickerPresenter;
    BackgroundPresenter backgroundPresenter;
    FilterPresenter filterPresenter;
    /**
     * Latest filter output shown in ivImg; each new result replaces it, and the old one is
     * recycled in onNext.
     */
    private Bitmap filterBitmap;
    /**
     * The Glide-delivered image, null until onResourceReady runs; filters always work on a copy of
     * it.
     */
    private Bitmap srcBitmap;
    /**
     * Read from the "type" extra with default 0; 1, 2 and 3 pick the first tab and title in
     * bindEvent, and any other value leaves both unchanged.
     */
    private int type;
    String path;
    /**
     * Subscription of the filter run in flight, kept so the next filter request can cancel it.
     */
    private Disposable filterDisposable;

    private void filter(int index, String name) {
        // Disposing the earlier subscription means an older, slower run can no longer deliver its
        // bitmap and overwrite a newer choice.
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }

        // The source emits one bitmap and no completion; an exception thrown inside it, such as a
        // null srcBitmap before the image has loaded, is passed on to onError.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter ->
                {
                    // Runs on the io thread.
                    // Works on a mutable ARGB_8888 copy so srcBitmap is never changed by the
                    // filter. srcBitmap is set only once Glide delivers the image.
                    emitter.onNext(PhotoProcessing.filterPhoto(
                            Bitmap.createBitmap(srcBitmap.copy(Bitmap.Config.ARGB_8888, true)), index));
                }

        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Saved here so that a later call to filter can dispose it.
                filterDisposable = d;
            }

            @Override
            public void onNext(@NonNull Bitmap bitmap) {
                // Delivered on the main thread, because the view is touched here. The previous
                // result is recycled only once ivImg shows the new one.
                Bitmap previous = filterBitmap;
                filterBitmap = bitmap;
                binding.ivImg.setImageBitmap(filterBitmap);
                // previous is null on the first filter; the isRecycled check keeps a bitmap from
                // being recycled twice.
                if (previous != null && !previous.isRecycled()) {
                    previous.recycle();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure ivImg keeps whatever it showed before, and only a toast is shown.
                e.printStackTrace();
                ToastUtils.show("滤镜添加失败");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Wraps the single string in a list for WatermarkDrawable and sets it as ivImg's foreground,
     * replacing any earlier one; onAddWatermark writes the same foreground, so whichever runs last
     * wins.
     */
    private void addWatermark(String str) {
        List<String> list = new ArrayList<>();
        list.add(str);
        binding.ivImg.setForeground(new WatermarkDrawable(mContext, list, 45, 15));
    }

    /**
     * Each presenter gets its own panel layout and this activity as the callback; filterPresenter
     * also takes path, so path must be read before this runs, as initView does.
     */
    private void initPresenter() {
        watermarkPresenter = new AddWatermarkPresenter(this, binding.layoutWatermarkAdd, this);
        textStickerPresenter = new TextStickerPresenter(this, binding.layoutTextStickerAdd, this);
        stickerPresenter = new StickerPresenter(this, binding.layoutStickerAdd, this);
        filterPresenter = new FilterPresenter(this, binding.layoutFilterAdd, path, this);
        backgroundPresenter = new BackgroundPresenter(this, binding.layoutBackgroundAdd, this);
    }

    /**
     * Builds the corner icons drawn on selected stickers; the list passed to setIcons holds the
     * delete icon at the left top and the rotate icon at the right bottom.
     */
    private void initSticker() {
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this,
                R.mipmap.il_sticker_delete), StickerIcon.LEFT_TOP);

        deleteIcon.setIconEvent(new DeleteIconEvent());

        StickerIcon rotateIcon = new StickerIcon(ContextCompat.getDrawable(this,
                R.mipmap.il_sticker_rotate), StickerIcon.RIGHT_BOTTOM);

        rotateIcon.setIconEvent(new RotateIconEvent());

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_flip_white_18dp), StickerIcon.RIGHT_TOP);

        flipIcon.setIconEvent(new FlipIconEvent());

        binding.stickersLayout.setIcons(Arrays.asList(deleteIcon, rotateIcon));
        binding.stickersLayout.setLocked(false);
        binding.stickersLayout.setConstrained(true);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Each tab shows exactly one of the four bottom panels through showBottomView.
        binding.twoTabbar.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_one) {
                showBottomView(binding.layoutTextStickerAdd.getRoot());
            } else if (checkedId == R.id.tab_two) {
                showBottomView(binding.layoutStickerAdd.getRoot());
            } else if (checkedId == R.id.tab_three) {
                showBottomView(binding.layoutFilterAdd.getRoot());
            } else if (checkedId == R.id.tab_four) {
                showBottomView(binding.layoutBackgroundAdd.getRoot());
            }
        });
        // The listener is registered above first, so checking a tab here also shows its panel.
        if (type == 1) {
            binding.twoTabbar.check(R.id.tab_one);
            binding.include6.setTitleStr(getString(R.string.vbp_title_12));
        } else if (type == 2) {
            binding.twoTabbar.check(R.id.tab_two);

            binding.include6.setTitleStr(getString(R.string.vbp_title_25));
        } else if (type == 3) {
            binding.twoTabbar.check(R.id.tab_three);
            binding.include6.setTitleStr(getString(R.string.vbp_title_26));
        }

        binding.stickersLayout.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded: ");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerClicked: ");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted: ");
                // Clears the text presenter's sticker on any deletion, including the deletion of a
                // drawable sticker.
                textStickerPresenter.setSticker(null);
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished: ");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown: ");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished: ");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped: ");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDoubleTapped: ");
                // A double tap on a text sticker switches to the text tab and loads that sticker
                // into the presenter for editing; onReplaceTextSticker puts an edited sticker back
                // in the view.
                if (sticker instanceof TextSticker) {
                    binding.twoTabbar.check(R.id.tab_one);
                    textStickerPresenter.setSticker((TextSticker) sticker);
                    textStickerPresenter.loadStickerText();
                }
            }
        });

    }

    /**
     * Runs only after the user confirms the dialog; cancelling does nothing.
     */
    private void save() {
        DialogUtils.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                // Sticker handling is turned off before the snapshot and turned back on only if
                // saving fails.
                binding.stickersLayout.setHandlingEnabled(false);
                Bitmap bitmap;
                // With no stickers and no canvas background, only ivImg (with its watermark
                // foreground) is captured; otherwise the whole flCanvas is. For example, one text
                // sticker gives a count of 1, so flCanvas is used.
                if (!(binding.stickersLayout.getStickerCount() > 0) && binding.flCanvas.getBackground() == null) {
                    bitmap = BitmapUtils.createBitmapFromView(binding.ivImg);
                } else {
                    bitmap = BitmapUtils.createBitmapFromView(binding.flCanvas);
                }
                if (bitmap != null) {
                    String dir = "dearxy";
                    // The name is the current time in milliseconds plus ".jpg", so saves in
                    // different milliseconds get different files.
                    String name = TimeUtils.getNowMills() + ".jpg";
                    String savedPath = FileUtils.saveBitmap(mContext, bitmap, dir, name, true);
                    // The saved path goes back to the caller under "image".
                    if (!StringUtils.isEmpty(savedPath)) {
                        ToastUtils.show("保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("image", savedPath);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                }
                // On a null bitmap or an empty path the activity stays open, and the stickers can
                // be edited again.
                binding.stickersLayout.setHandlingEnabled(true);
                ToastUtils.show("保存失败");
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Hides all four panels, then shows the given view; a view outside those four is shown while
     * all four stay hidden.
     */
    private void showBottomView(View view) {
        binding.layoutTextStickerAdd.getRoot().setVisibility(View.GONE);
        binding.layoutStickerAdd.getRoot().setVisibility(View.GONE);
        binding.layoutFilterAdd.getRoot().setVisibility(View.GONE);
        binding.layoutBackgroundAdd.getRoot().setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // Missing extra gives 0, which selects no tab in bindEvent.
        type = getIntent().getIntExtra("type", 0);
        binding.include6.setTitleStr("图片水印");
        binding.include6.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include6.setTitleRight(getString(R.string.text_save));
        // path is read before initPresenter, because the filter presenter is built with it.
        path = getIntent().getStringExtra("path");
        initSticker();
        initPresenter();
        // The bitmap arrives asynchronously; srcBitmap stays null until onResourceReady.
        Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The default watermark text is added only once the image is shown, so it always
                // sits over the loaded bitmap.
                srcBitmap = resource;
                binding.ivImg.setImageBitmap(srcBitmap);
                addWatermark("请输入水印内容");
            }
        });
    }

    @Override
    public void onAddBackground(@DrawableRes int backgroundResource) {
        // Replaces any earlier background; a non-null background also makes save capture flCanvas
        // instead of ivImg.
        binding.flCanvas.setBackgroundResource(backgroundResource);
    }

    @Override
    public void onAddBitmapSticker(@DrawableRes int drawableId) {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableId, null);
        // Any added sticker makes save capture flCanvas.
        binding.stickersLayout.addSticker(new DrawableSticker(drawable));
    }

    @Override
    public void onAddTextSticker(String text, @ColorInt int textColor) {
        TextSticker textSticker = new TextSticker(this);
        textSticker.setText(text);
        textSticker.setTextColor(textColor);
        textSticker.refresh();
        binding.stickersLayout.addSticker(textSticker);
        // Tells the user that a double tap reopens the sticker for editing, which
        // onStickerDoubleTapped handles.
        ToastUtils.show("双击文字标签再次编辑");
    }

    @Override
    public void onAddWatermark(Drawable drawable) {
        // Replaces the foreground, including the default watermark set after loading.
        binding.ivImg.setForeground(drawable);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right) {
            PermissionUtils.requestPermissions(mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onResult(boolean success) {
                            if (success) {
                                save();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        } else if (id == R.id.tv_watermark_content) {
            // The indices 0, 1 and 2 select the content, color and style panels of the watermark
            // presenter.
            watermarkPresenter.showPanel(0);
        } else if (id == R.id.tv_watermark_color) {
            watermarkPresenter.showPanel(1);
        } else if (id == R.id.tv_watermark_style) {
            watermarkPresenter.showPanel(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set right after super.onCreate; every method above reads
        // views through binding.
        setDataBindingLayout(R.layout.activity_image_watermark);
    }

    public void onDrawPaintColor(int colorCode) {

    }

    @Override
    public void onFilter(int index, String name) {
        // Forwards to filter, which cancels any run still in flight before starting a new one.
        filter(index, name);
    }

    @Override
    public void onReplaceTextSticker(TextSticker sticker) {
        // Hands an edited text sticker back to stickersLayout through replaceSticker.
        binding.stickersLayout.replaceSticker(sticker);
    }
}
