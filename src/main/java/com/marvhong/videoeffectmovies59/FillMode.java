/*
 * The scaling choice for drawing video; only fit with the aspect ratio kept is defined.
 */
package com.marvhong.videoeffectmovies59;

/**
 * How a video fills the frame it is drawn into.
 */
public enum FillMode {
    PRESERVE_ASPECT_FIT
}
