/*
 * parse sorts each address into end markers, videos, playlists or others. The reported flag is
 * kept per instance: it makes the finish and failure markers report at most once, and keeps them
 * silent after a video or playlist was reported.
 */
package com.fensavo.editmovies59.ui.mime.parse;

import android.net.Uri;

import com.fensavo.editmovies59.ui.mime.parse.listener.ParseListener;
import com.fensavo.editmovies59.ui.mime.parse.model.ParseError;

import java.util.regex.Pattern;

/**
 * Looks at each address a page loads (the page itself and each of its resources): the first that
 * is an mp4 file is the video of the page. The WebView also hands on the end of the page's load
 * and its failure, as the two addresses below.
 */
public class VideoParser {
    public static final String PAGE_FINISHED = "kwebview:page-finished";
    public static final String PAGE_FAILED = "kwebview:page-failed";
    private static final Pattern VIDEO = Pattern.compile("\\.mp4$", Pattern.CASE_INSENSITIVE);
    // A streamed video comes as a playlist of pieces, which can't be saved as one file.
    private static final Pattern PLAYLIST = Pattern.compile("\\.m3u8$", Pattern.CASE_INSENSITIVE);
    // Whether the page's video, or the reason it has none, was already reported.
    private boolean reported;

    /**
     * Returns whether the address was taken: a video, handed to onSuccess, or a stream that can't
     * be saved, handed to onError. A page that failed, or that finished with neither, is handed to
     * onError too. Other addresses are left to the page.
     */
    public boolean parse(String url, ParseListener listener) {
        if (url.equals(PAGE_FINISHED) || url.equals(PAGE_FAILED)) {
            // onPageFinished can fire more than once; the flag makes the second and later markers
            // return true without a report.
            if (!reported) {
                reported = true;
                listener.onError(new ParseError(url.equals(PAGE_FAILED) ? "链接无法打开" : "页面中未找到视频"));
            }
            return true;
        }
        String path = Uri.parse(url).getPath();
        // Opaque addresses such as about:blank have no path and are left to the page.
        if (path == null) {
            return false;
        }
        // With the end anchor only the ending counts: "/a.mp4/b" does not match.
        if (VIDEO.matcher(path).find()) {
            reported = true;
            listener.onSuccess(url);
            return true;
        }
        if (PLAYLIST.matcher(path).find()) {
            reported = true;
            listener.onError(new ParseError("该视频为分段播放的流媒体，无法提取"));
            return true;
        }
        return false;
    }
}
