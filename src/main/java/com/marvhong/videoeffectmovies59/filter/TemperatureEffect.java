/*
 * A filter holding one temperature scale, which starts at the neutral 0.5 so a new effect changes
 * nothing.
 */
package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Colour temperature: scale from 0 (cool) to 1 (warm), 0.5 leaves the colours as they are.
 */
public class TemperatureEffect extends GlFilter {
    private float scale = 0.5f;

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
