package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Brightens the mid tones by a gamma curve.
 */
public class GlGammaFilter extends GlFilter {
}
