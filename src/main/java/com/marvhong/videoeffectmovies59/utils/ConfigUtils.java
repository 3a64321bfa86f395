/*
 * One eagerly made singleton holds the chosen filter type, starting at NONE; a change affects only
 * the filters built by later getFilter calls.
 */
package com.marvhong.videoeffectmovies59.utils;

import com.marvhong.videoeffectmovies59.helper.MagicFilterType;

/**
 * The process-wide filter setting that MagicFilterFactory.getFilter reads.
 */
public class ConfigUtils {
    private static final ConfigUtils INSTANCE = new ConfigUtils();
    /**
     * Held in memory only, so it goes back to NONE when the process restarts.
     */
    private MagicFilterType magicFilterType = MagicFilterType.NONE;

    public static ConfigUtils getInstance() {
        return INSTANCE;
    }

    public MagicFilterType getMagicFilterType() {
        return magicFilterType;
    }

    public void setMagicFilterType(MagicFilterType magicFilterType) {
        this.magicFilterType = magicFilterType;
    }
}
