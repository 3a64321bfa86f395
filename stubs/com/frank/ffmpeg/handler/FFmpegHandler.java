/*
 * Stand-in for the FFmpeg library's command runner (com.frank.ffmpeg), which is not rebuilt here:
 * executeSync runs the machine's ffmpeg on the command in the calling thread and reports begin,
 * each log line, the progress (from the input's duration and ffmpeg's "time=") and the end with
 * ffmpeg's exit code, which is not 0 when it failed. When ffmpeg cannot be started it throws. Its
 * reading of ffmpeg's log, readLog, serves the video effect composer too.
 */
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    /**
     * @param handler where asynchronous runs post their messages; executeSync reports through its
     *                listener instead.
     */
    public FFmpegHandler(Handler handler) {
    }

    /**
     * Runs the command, whose words are separated by spaces and whose first word is "ffmpeg".
     */
    public void executeSync(String cmd, OnHandleListener listener) throws IOException, InterruptedException {
        listener.onBegin();
        Process process = new ProcessBuilder(cmd.trim().split("\\s+")).redirectErrorStream(true).start();
        process.getOutputStream().close();
        String last = readLog(process, listener);
        int code = process.waitFor();
        listener.onEnd(code, last);
    }

    /**
     * Reads the log of a running ffmpeg, started with its errors joined to its output, to its end:
     * each line goes to onMsg and, once the input's duration has shown, each "time=" goes to
     * onProgress as the percent of the input done. Returns the last line.
     */
    public static String readLog(Process process, OnHandleListener listener) throws IOException {
        int duration = 0;
        String last = "";
        try (Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
            StringBuilder line = new StringBuilder();
            for (int c = in.read(); c != -1; c = in.read()) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                last = line.toString();
                line.setLength(0);
                listener.onMsg(last);
                Matcher matcher = DURATION.matcher(last);
                if (duration == 0 && matcher.find()) {
                    duration = millis(matcher);
                }
                matcher = TIME.matcher(last);
                if (duration > 0 && matcher.find()) {
                    listener.onProgress(Math.min(100, millis(matcher) * 100 / duration), duration);
                }
            }
        }
        return last;
    }

    private static int millis(Matcher matcher) {
        return (int) ((Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3))) * 1000);
    }
}
