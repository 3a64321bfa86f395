package com.marvhong.videoeffectmovies59.filter.base;

/**
 * Base of the video filters that the video view and the composer take.
 */
public class GlFilter {
}
