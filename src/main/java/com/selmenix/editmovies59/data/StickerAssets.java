/*
 * Both lists are built anew on each call from fixed drawable ids in display order; Arrays.asList
 * gives fixed-size lists, so callers cannot add or remove entries.
 */
package com.selmenix.editmovies59.data;

import com.zyspjjds.wanxmm.R;

import java.util.Arrays;
import java.util.List;

/**
 * The drawables the sticker and background panels offer.
 */
public class StickerAssets {

    public static List<Integer> getStickers() {
        return Arrays.asList(R.drawable.vbp_sticker_01, R.drawable.vbp_sticker_02, R.drawable.vbp_sticker_03,
                R.drawable.vbp_sticker_04);
    }

    public static List<Integer> getBackgrounds() {
        return Arrays.asList(R.drawable.vbp_background_01, R.drawable.vbp_background_02, R.drawable.vbp_background_03);
    }
}
