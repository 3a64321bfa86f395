/*
 * Stand-in for FFmpegMediaMetadataRetriever (wseemann.media), whose native FFmpeg is not rebuilt
 * here: it hands on to android.media.MediaMetadataRetriever.
 */
package wseemann.media;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class FFmpegMediaMetadataRetriever {
    public static final String METADATA_KEY_VIDEO_WIDTH = "video_width";
    public static final String METADATA_KEY_VIDEO_HEIGHT = "video_height";

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setDataSource(String path) {
        retriever.setDataSource(path);
    }

    /**
     * The value under one of the keys above, or null.
     */
    public String extractMetadata(String key) {
        if (METADATA_KEY_VIDEO_WIDTH.equals(key)) {
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        } else if (METADATA_KEY_VIDEO_HEIGHT.equals(key)) {
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        }
        // Any other key, such as duration, gives null in this stub, unlike
        // FFmpegMediaMetadataRetriever, which reads it from the media file.
        return null;
    }

    public void release() {
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
