package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Bends the picture outwards like a barrel lens and blurs its edges.
 */
public class GlBarrelBlurFilter extends GlFilter {
}
