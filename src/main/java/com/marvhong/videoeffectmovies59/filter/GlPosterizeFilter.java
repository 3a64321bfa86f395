package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Reduces the colours to a few levels.
 */
public class GlPosterizeFilter extends GlFilter {
}
