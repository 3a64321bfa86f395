/*
 * A filter holding one contrast value, which starts at 1 so a new effect leaves the picture
 * unchanged.
 */
package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Contrast from 0 to 2, 1 leaves the picture as it is.
 */
public class ContrastEffect extends GlFilter {
    private float contrast = 1f;

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
