package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Lays a colour layer over the video.
 */
public class GlOverlayFilter extends GlFilter {
}
