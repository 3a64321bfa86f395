/*
 * startActivity packs the path and type into extras, and onCreate sets the layout. initView reads
 * the extras to set the title and start the VideoView, bindEvent routes clicks to onClickCallback,
 * and onDestroy stops playback before the base teardown.
 */
package com.fensavo.editmovies59.ui.mime.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.databinding.VbvActivityVideoShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;

/**
 * Plays the video file or URL of the extra "path"; the extra "type", when given, is the title.
 */
public class VideoShowActivity extends BaseActivity<VbvActivityVideoShowBinding, BasePresenter> {

    public static void startActivity(Context context, String path, String type) {
        // A null type is allowed; initView then titles the screen with the file name.
        context.startActivity(new Intent(context, VideoShowActivity.class).putExtra("path", path).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_show);
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        String type = getIntent().getStringExtra("type");
        // An empty or missing type falls back to the file name: path "/x/clip.mp4" with no type
        // shows "clip.mp4".
        binding.include.setTitleStr(TextUtils.isEmpty(type) ? new File(path).getName() : type);
        // The MediaController gives the user play, pause and seek over the VideoView.
        binding.videoView.setMediaController(new MediaController(this));
        binding.videoView.setVideoPath(path);
        binding.videoView.start();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the player before the base class tears the activity down.
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
