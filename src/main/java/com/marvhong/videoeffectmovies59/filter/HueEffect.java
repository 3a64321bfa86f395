/*
 * A filter holding one hue angle in degrees, which starts at 0 so a new effect changes nothing.
 */
package com.marvhong.videoeffectmovies59.filter;

import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

/**
 * Turns the hue by 0 to 360 degrees.
 */
public class HueEffect extends GlFilter {
    private float hueDegrees = 0f;

    public float getHueDegrees() {
        return hueDegrees;
    }

    public void setHueDegrees(float hueDegrees) {
        this.hueDegrees = hueDegrees;
    }
}
