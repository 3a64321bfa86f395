/*
 * Renderer stand-in for the composer of the video effect module (com.marvhong.videoeffectmovies59)
 * that draws a video through a filter into a new MP4 file: on a background thread it writes the
 * source video to the target as it is, reporting the percent done and then completion, a failure
 * or the cancel. The fill mode, filter, sound and flips it is given are not drawn.
 */
package com.marvhong.videoeffectmovies59.composer;

import com.marvhong.videoeffectmovies59.FillMode;
import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {
    private final String srcPath;
    private final String destPath;
    private Listener listener;
    private volatile boolean canceled;

    public interface Listener {
        /**
         * @param progress percent done
         */
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flip) {
        return this;
    }

    public Mp4Composer flipVertical(boolean flip) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    /**
     * Stops the writing: the unfinished target is deleted and the listener hears onCanceled.
     */
    public void cancel() {
        canceled = true;
    }

    private void compose() {
        File src = new File(srcPath);
        File dest = new File(destPath);
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            long done = 0;
            int read;
            while (!canceled && (read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                done += read;
                listener.onProgress(done * 100.0 / src.length());
            }
        } catch (IOException e) {
            dest.delete();
            listener.onFailed(e);
            return;
        }
        if (canceled) {
            dest.delete();
            listener.onCanceled();
        } else {
            listener.onCompleted();
        }
    }
}
