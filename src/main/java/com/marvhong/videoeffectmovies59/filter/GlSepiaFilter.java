package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Gives the video a brown, aged tone.
 */
public class GlSepiaFilter extends GlFilter {
}
