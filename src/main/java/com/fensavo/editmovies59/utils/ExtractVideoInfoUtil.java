/*
 * Opens a media retriever on a path as soon as the object is built and frees it on release; each
 * instance holds one retriever, so each path needs its own object.
 */
package com.fensavo.editmovies59.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Reads a video file's information; release it when done.
 */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        retriever.setDataSource(path);
    }

    public void release() {
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
