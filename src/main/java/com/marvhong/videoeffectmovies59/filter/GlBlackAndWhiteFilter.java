package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Shows each pixel as black or white.
 */
public class GlBlackAndWhiteFilter extends GlFilter {
}
