package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Shows the video in shades of grey.
 */
public class GlGrayScaleFilter extends GlFilter {
}
