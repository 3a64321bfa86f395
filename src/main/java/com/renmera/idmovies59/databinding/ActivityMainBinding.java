/*
 * Binding for the main screen: the base gets six view ids, among them the two tabs, and only the
 * two tab views get fields.
 */
package com.renmera.idmovies59.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.zyspjjds.wanxmm.R;

public abstract class ActivityMainBinding extends SimpleViewDataBinding {
    public final TextView tvTabMedia;
    public final TextView tvTabFormat;

    protected ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, R.id.tv_image_watermark, R.id.tv_video_filter, R.id.tv_video_download,
                R.id.tv_video_record, R.id.tv_tab_media, R.id.tv_tab_format);
        tvTabMedia = find(R.id.tv_tab_media);
        tvTabFormat = find(R.id.tv_tab_format);
    }
}
