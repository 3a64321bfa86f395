/*
 * Maps each MagicFilterType to a filter object, a name string id and a thumbnail drawable id
 * through three parallel switches. getFilter reads the current type from the ConfigUtils
 * singleton, so the type must be set there before a filter is asked for; the other two take the
 * type as an argument for building the filter strip. A type added to MagicFilterType needs a case
 * in all three switches, or it falls to the default and behaves, reads and looks like NONE.
 */
package com.marvhong.videoeffectmovies59.helper;

import com.marvhong.videoeffectmovies59.filter.ContrastEffect;
import com.marvhong.videoeffectmovies59.filter.GlBarrelBlurFilter;
import com.marvhong.videoeffectmovies59.filter.GlBlackAndWhiteFilter;
import com.marvhong.videoeffectmovies59.filter.GlCGAColorspaceFilter;
import com.marvhong.videoeffectmovies59.filter.GlCrossProcessFilter;
import com.marvhong.videoeffectmovies59.filter.GlGammaFilter;
import com.marvhong.videoeffectmovies59.filter.GlGrayScaleFilter;
import com.marvhong.videoeffectmovies59.filter.GlInvertFilter;
import com.marvhong.videoeffectmovies59.filter.GlOverlayFilter;
import com.marvhong.videoeffectmovies59.filter.GlPosterizeFilter;
import com.marvhong.videoeffectmovies59.filter.GlSepiaFilter;
import com.marvhong.videoeffectmovies59.filter.HueEffect;
import com.marvhong.videoeffectmovies59.filter.TemperatureEffect;
import com.marvhong.videoeffectmovies59.filter.base.GlFilter;
import com.marvhong.videoeffectmovies59.utils.ConfigUtils;
// all modules share the app's one resource table
import com.zyspjjds.wanxmm.R;

/**
 * The name, thumbnail and filter of each filter type.
 */
public class MagicFilterFactory {

    /**
     * A new filter of the type ConfigUtils holds; NONE gives the plain filter, which changes nothing.
     */
    public static GlFilter getFilter() {
        // Each call builds a new filter, so the adjustable ones start at their defaults (contrast
        // 1, hue 0, temperature 0.5), and no value set on an earlier filter carries over. NONE,
        // like any type without a case, reaches default.
        switch (ConfigUtils.getInstance().getMagicFilterType()) {
            case TEMPERATURE: return new TemperatureEffect();
            case CONTRAST: return new ContrastEffect();
            case HUE: return new HueEffect();
            case GRAYSCALE: return new GlGrayScaleFilter();
            case INVERT: return new GlInvertFilter();
            case SEPIA: return new GlSepiaFilter();
            case BLACKANDWHITE: return new GlBlackAndWhiteFilter();
            case OVERLAY: return new GlOverlayFilter();
            case BARRELBLUR: return new GlBarrelBlurFilter();
            case POSTERIZE: return new GlPosterizeFilter();
            case GAMMA: return new GlGammaFilter();
            case CROSSPROCESS: return new GlCrossProcessFilter();
            case CGACOLORSPACE: return new GlCGAColorspaceFilter();
            // The base GlFilter stands in for NONE, so callers always get a non-null filter.
            default: return new GlFilter();
        }
    }

    /**
     * The string id of the type's name.
     */
    public static int filterType2Name(MagicFilterType type) {
        // The type must not be null, because a switch on a null enum throws NullPointerException;
        // NONE maps to the none-name string.
        switch (type) {
            case TEMPERATURE: return R.string.magic_filter_temperature;
            case CONTRAST: return R.string.magic_filter_contrast;
            case HUE: return R.string.magic_filter_hue;
            case GRAYSCALE: return R.string.magic_filter_grayscale;
            case INVERT: return R.string.magic_filter_invert;
            case SEPIA: return R.string.magic_filter_sepia;
            case BLACKANDWHITE: return R.string.magic_filter_blackandwhite;
            case OVERLAY: return R.string.magic_filter_overlay;
            case BARRELBLUR: return R.string.magic_filter_barrelblur;
            case POSTERIZE: return R.string.magic_filter_posterize;
            case GAMMA: return R.string.magic_filter_gamma;
            case CROSSPROCESS: return R.string.magic_filter_crossprocess;
            case CGACOLORSPACE: return R.string.magic_filter_cgacolorspace;
            default: return R.string.magic_filter_none;
        }
    }

    /**
     * The drawable id of the type's thumbnail.
     */
    public static int filterType2Thumb(MagicFilterType type) {
        // The same cases and the same null rule as filterType2Name apply here; keep the two lists
        // in step so that each strip item shows the matching name and thumbnail.
        switch (type) {
            case TEMPERATURE: return R.drawable.magic_filter_thumb_temperature;
            case CONTRAST: return R.drawable.magic_filter_thumb_contrast;
            case HUE: return R.drawable.magic_filter_thumb_hue;
            case GRAYSCALE: return R.drawable.magic_filter_thumb_grayscale;
            case INVERT: return R.drawable.magic_filter_thumb_invert;
            case SEPIA: return R.drawable.magic_filter_thumb_sepia;
            case BLACKANDWHITE: return R.drawable.magic_filter_thumb_blackandwhite;
            case OVERLAY: return R.drawable.magic_filter_thumb_overlay;
            case BARRELBLUR: return R.drawable.magic_filter_thumb_barrelblur;
            case POSTERIZE: return R.drawable.magic_filter_thumb_posterize;
            case GAMMA: return R.drawable.magic_filter_thumb_gamma;
            case CROSSPROCESS: return R.drawable.magic_filter_thumb_crossprocess;
            case CGACOLORSPACE: return R.drawable.magic_filter_thumb_cgacolorspace;
            default: return R.drawable.magic_filter_thumb_none;
        }
    }
}
