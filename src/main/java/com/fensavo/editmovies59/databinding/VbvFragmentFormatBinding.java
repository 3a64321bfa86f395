/*
 * Looks up twenty views of the format layout into fields and registers nine ids as click targets;
 * there is no include, so setOnClickListener reaches only those nine ids.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.widget.VideoProgressView;
import com.marvhong.videoeffectmovies59.GlVideoView;

public abstract class VbvFragmentFormatBinding extends SimpleViewDataBinding {
    public final FrameLayout clLayout;
    public final LinearLayout llSurfaceview;
    public final GlVideoView glsurfaceview;
    public final ImageView ivImpotrVideo;
    public final TextView tvHint;
    public final VideoProgressView videoProgress;
    public final LinearLayout con01;
    public final LinearLayout con02;
    public final LinearLayout con03;
    public final LinearLayout con04;
    public final LinearLayout con05;
    public final LinearLayout con06;
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;
    public final TextView tv04;
    public final TextView tv05;
    public final TextView tv06;
    public final TextView tvStart;
    public final FrameLayout container;

    protected VbvFragmentFormatBinding(Object bindingComponent, View root) {
        // iv_bg takes clicks but has no field, so a handler knows it only by its id; the import
        // image, the six con_ layouts and tv_start are both fields and click targets.
        super(bindingComponent, root, R.id.iv_bg, R.id.iv_impotr_video, R.id.con_01, R.id.con_02, R.id.con_03,
                R.id.con_04, R.id.con_05, R.id.con_06, R.id.tv_start);
        clLayout = find(R.id.cl_layout);
        llSurfaceview = find(R.id.ll_surfaceview);
        glsurfaceview = find(R.id.glsurfaceview);
        ivImpotrVideo = find(R.id.iv_impotr_video);
        tvHint = find(R.id.tv_hint);
        videoProgress = find(R.id.video_progress);
        con01 = find(R.id.con_01);
        con02 = find(R.id.con_02);
        con03 = find(R.id.con_03);
        con04 = find(R.id.con_04);
        con05 = find(R.id.con_05);
        con06 = find(R.id.con_06);
        // The tv_ labels are not click targets; only the con_ layouts are registered.
        tv01 = find(R.id.tv_01);
        tv02 = find(R.id.tv_02);
        tv03 = find(R.id.tv_03);
        tv04 = find(R.id.tv_04);
        tv05 = find(R.id.tv_05);
        tv06 = find(R.id.tv_06);
        tvStart = find(R.id.tv_start);
        container = find(R.id.container);
    }
}
