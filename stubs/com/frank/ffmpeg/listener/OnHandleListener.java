/*
 * Stand-in for the FFmpeg library's listener (com.frank.ffmpeg, see handler.FFmpegHandler): what a
 * run of ffmpeg reports.
 */
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    /**
     * @param progress percent of the input done
     * @param duration the input's duration in milliseconds
     */
    void onProgress(int progress, int duration);

    /**
     * One line of ffmpeg's log.
     */
    void onMsg(String msg);

    /**
     * @param resultCode ffmpeg's exit code, 0 when it succeeded
     * @param resultMsg  the last line of its log
     */
    void onEnd(int resultCode, String resultMsg);
}
