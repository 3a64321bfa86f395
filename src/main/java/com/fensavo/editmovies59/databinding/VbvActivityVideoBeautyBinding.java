/*
 * Fills the screen's fields: the title bar bound as include2, then the surface layout,
 * GlVideoView, progress view, radio group, SelectSeekBar, and the horizontal strip with its effect
 * container.
 */
package com.fensavo.editmovies59.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.SimpleViewDataBinding;

import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.widget.SelectSeekBar;
import com.fensavo.editmovies59.widget.VideoProgressView;
import com.marvhong.videoeffectmovies59.GlVideoView;
import com.zalvavan.basealbum.databinding.VbalIncludeTitlebarBinding;

public abstract class VbvActivityVideoBeautyBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include2;
    public final RelativeLayout layoutSurfaceView;
    public final GlVideoView glsurfaceview;
    public final VideoProgressView videoProgress;
    public final RadioGroup radiogroup;
    public final SelectSeekBar seekbar;
    public final HorizontalScrollView hsvEffect;
    public final LinearLayout llEffectContainer;

    protected VbvActivityVideoBeautyBinding(Object bindingComponent, View root) {
        // No click ids are given, so setOnClickListener reaches only the included title bar; other
        // controls need listeners set on their fields.
        super(bindingComponent, root);
        // Bound here, before any setOnClickListener call, so the title bar is already in the
        // include list when the listener is passed on.
        include2 = include(R.id.include2);
        layoutSurfaceView = find(R.id.layout_surface_view);
        glsurfaceview = find(R.id.glsurfaceview);
        videoProgress = find(R.id.video_progress);
        radiogroup = find(R.id.radiogroup);
        seekbar = find(R.id.seekbar);
        hsvEffect = find(R.id.hsv_effect);
        llEffectContainer = find(R.id.ll_effect_container);
    }
}
