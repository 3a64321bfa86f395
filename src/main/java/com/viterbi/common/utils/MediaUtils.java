/*
 * Reads a video's duration from its metadata with a MediaMetadataRetriever that is always
 * released.
 */
package com.viterbi.common.utils;

import android.media.MediaMetadataRetriever;

public class MediaUtils {

    /**
     * The video's length in milliseconds, or 0 when the file cannot be read.
     */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The duration comes back as text in milliseconds; a bad path, a missing key (null
            // text) or non-numeric text raises a RuntimeException and yields 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Failures of release are swallowed so they cannot replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
