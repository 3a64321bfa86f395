package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Inverts the colours.
 */
public class GlInvertFilter extends GlFilter {
}
