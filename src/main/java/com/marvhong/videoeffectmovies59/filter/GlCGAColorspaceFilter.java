package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Reduces the colours to the four of the CGA palette.
 */
public class GlCGAColorspaceFilter extends GlFilter {
}
