/*
 * Every filter choice the strip offers; NONE is the value ConfigUtils starts with.
 */
package com.marvhong.videoeffectmovies59.helper;

public enum MagicFilterType {
    NONE,
    TEMPERATURE,
    CONTRAST,
    HUE,
    GRAYSCALE,
    INVERT,
    SEPIA,
    BLACKANDWHITE,
    OVERLAY,
    BARRELBLUR,
    POSTERIZE,
    GAMMA,
    CROSSPROCESS,
    CGACOLORSPACE
}
