/*
 * Binding for the image watermark screen: the constructor looks up the title bar include, the
 * canvas frame, the image, the sticker layer and the tab group, then binds each of the five
 * editing panels to its own layout binding. The fields are final, so every one of them is set once
 * the constructor returns; the panel bindings come from DataBindingUtil.bind on the panel roots.
 */
package com.renmera.idmovies59.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.SimpleViewDataBinding;

import com.selmenix.editmovies59.databinding.LayoutImageEditBackgroundLayoutBinding;
import com.selmenix.editmovies59.databinding.LayoutImageEditFilterLayoutBinding;
import com.selmenix.editmovies59.databinding.LayoutImageEditStickerLayoutBinding;
import com.selmenix.editmovies59.databinding.LayoutImageEditTextStickerLayoutBinding;
import com.selmenix.editmovies59.databinding.LayoutImageWatermarkLayoutBinding;
import com.xiaopo.flyingnewmovies59.sticker.StickerView;
import com.zalvavan.basealbum.databinding.VbalIncludeTitlebarBinding;
import com.zyspjjds.wanxmm.R;

public abstract class ActivityImageWatermarkBinding extends SimpleViewDataBinding {
    public final VbalIncludeTitlebarBinding include6;
    public final FrameLayout flCanvas;
    public final ImageView ivImg;
    public final StickerView stickersLayout;
    public final RadioGroup twoTabbar;
    // The panels keep the click listeners their presenters give them.
    public final LayoutImageWatermarkLayoutBinding layoutWatermarkAdd;
    public final LayoutImageEditTextStickerLayoutBinding layoutTextStickerAdd;
    public final LayoutImageEditStickerLayoutBinding layoutStickerAdd;
    public final LayoutImageEditFilterLayoutBinding layoutFilterAdd;
    public final LayoutImageEditBackgroundLayoutBinding layoutBackgroundAdd;

    protected ActivityImageWatermarkBinding(Object bindingComponent, View root) {
        // The base gets the root and three more view ids, none of which gets a field here.
        super(bindingComponent, root, R.id.tv_watermark_content, R.id.tv_watermark_color, R.id.tv_watermark_style);
        include6 = include(R.id.include6);
        flCanvas = find(R.id.fl_canvas);
        ivImg = find(R.id.iv_img);
        stickersLayout = find(R.id.stickers_layout);
        twoTabbar = find(R.id.two_tabbar);
        // bind turns each panel's root view into that panel's binding, so the panel's views are
        // reached as fields of these objects.
        layoutWatermarkAdd = DataBindingUtil.bind(find(R.id.layout_watermark_add));
        layoutTextStickerAdd = DataBindingUtil.bind(find(R.id.layout_text_sticker_add));
        layoutStickerAdd = DataBindingUtil.bind(find(R.id.layout_sticker_add));
        layoutFilterAdd = DataBindingUtil.bind(find(R.id.layout_filter_add));
        layoutBackgroundAdd = DataBindingUtil.bind(find(R.id.layout_background_add));
    }
}
