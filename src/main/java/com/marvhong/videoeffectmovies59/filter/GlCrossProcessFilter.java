package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Shifts the colours as a cross-processed film does.
 */
public class GlCrossProcessFilter extends GlFilter {
}
