/*
 * Turns the fixed list of container names into SelectableEntity choices, in array order, passing
 * each name as both constructor arguments.
 */
package com.fensavo.editmovies59.format;

import com.viterbi.common.entity.SelectableEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The containers a video converts to: each holds the H.264 video and AAC audio the conversion
 * writes.
 */
public class VideoFormats {
    private static final String[] FORMATS = {"mp4", "mov", "mkv", "avi", "flv", "3gp", "wmv", "ts", "m4v"};

    public static List<SelectableEntity> getFormats() {
        // Builds a new list on every call, so a caller may change it freely.
        List<SelectableEntity> list = new ArrayList<>();
        for (String format : FORMATS) {
            list.add(new SelectableEntity(format, format));
        }
        return list;
    }
}
