/*
 * Works as ColorAdapter does, except that the constructor sets the selected index to -1. No
 * position matches -1, so every swatch draws with the plain grey frame.
 */
package com.selmenix.editmovies59.ui.adapter;

import android.content.Context;

import com.selmenix.editmovies59.ui.mime.image.adapter.ColorAdapter;

import java.util.List;

/**
 * The watermark's colour swatches: none is selected at the start, as the watermark starts in a
 * colour of its own.
 */
public class ColorWatermarkAdapter extends ColorAdapter {

    public ColorWatermarkAdapter(Context mContext, List<Integer> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        setSelectedIndex(-1);
    }
}
