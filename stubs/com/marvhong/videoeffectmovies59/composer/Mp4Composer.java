/*
 * Renderer stand-in for the composer of the video effect module (com.marvhong.videoeffectmovies59)
 * that draws a video through a filter into a new MP4 file: on a background thread it hands the work
 * on to the machine's ffmpeg, in one run from the source to the target whose video filter chain
 * draws the look of the filter it was given (one ffmpeg filter per filter class) and the flips,
 * without sound when muted. It reports the percent done, then completion, a failure or the cancel.
 * The target keeps the source's size, so the fill mode changes nothing.
 */
package com.marvhong.videoeffectmovies59.composer;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.marvhong.videoeffectmovies59.FillMode;
import com.marvhong.videoeffectmovies59.filter.ContrastEffect;
import com.marvhong.videoeffectmovies59.filter.GlBarrelBlurFilter;
import com.marvhong.videoeffectmovies59.filter.GlBlackAndWhiteFilter;
import com.marvhong.videoeffectmovies59.filter.GlCGAColorspaceFilter;
import com.marvhong.videoeffectmovies59.filter.GlCrossProcessFilter;
import com.marvhong.videoeffectmovies59.filter.GlGammaFilter;
import com.marvhong.videoeffectmovies59.filter.GlGrayScaleFilter;
import com.marvhong.videoeffectmovies59.filter.GlInvertFilter;
import com.marvhong.videoeffectmovies59.filter.GlOverlayFilter;
import com.marvhong.videoeffectmovies59.filter.GlPosterizeFilter;
import com.marvhong.videoeffectmovies59.filter.GlSepiaFilter;
import com.marvhong.videoeffectmovies59.filter.HueEffect;
import com.marvhong.videoeffectmovies59.filter.TemperatureEffect;
import com.marvhong.videoeffectmovies59.filter.base.GlFilter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Mp4Composer {
    /**
     * The ffmpeg video filter of each filter class that holds no value.
     */
    private static final Map<Class<?>, String> VIDEO_FILTERS = Map.of(
            GlGrayScaleFilter.class, "hue=s=0",
            GlInvertFilter.class, "negate",
            GlSepiaFilter.class, "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131",
            // luma below the middle turns black, the rest white; no colour is left
            GlBlackAndWhiteFilter.class, "lutyuv='y=16+219*gte(val,128):u=128:v=128'",
            // a quarter of blue laid over the picture
            GlOverlayFilter.class, "lutrgb=r=val*0.75:g=val*0.75:b=val*0.75+64",
            GlBarrelBlurFilter.class, "lenscorrection=k1=0.2:k2=0.05,boxblur=2",
            // four levels a channel
            GlPosterizeFilter.class, "lutrgb=r=trunc(val/64)*85:g=trunc(val/64)*85:b=trunc(val/64)*85",
            GlGammaFilter.class, "eq=gamma=1.5",
            GlCrossProcessFilter.class, "curves=preset=cross_process",
            // the grey level picks black, cyan, magenta or white, darkest to lightest
            GlCGAColorspaceFilter.class,
            "hue=s=0,lutrgb='r=255*gte(val,128):g=255*(gte(val,192)+between(val,64,127)):b=255*gte(val,64)'");

    private final String srcPath;
    private final String destPath;
    private GlFilter filter;
    private boolean mute;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private Listener listener;
    private volatile Process process;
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
        this.filter = filter;
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flip) {
        flipHorizontal = flip;
        return this;
    }

    public Mp4Composer flipVertical(boolean flip) {
        flipVertical = flip;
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
     * Stops the writing: ffmpeg is ended, the unfinished target is deleted and the listener hears
     * onCanceled.
     */
    public void cancel() {
        canceled = true;
        Process running = process;
        if (running != null) {
            running.destroy();
        }
    }

    private void compose() {
        Exception failure = null;
        try {
            process = new ProcessBuilder(command()).redirectErrorStream(true).start();
            // a cancel that came before the process was kept has not ended it
            if (canceled) {
                process.destroy();
            }
            String last = FFmpegHandler.readLog(process, new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onProgress(int progress, int duration) {
                    listener.onProgress(progress);
                }

                @Override
                public void onMsg(String msg) {
                }

                @Override
                public void onEnd(int resultCode, String resultMsg) {
                }
            });
            int code = process.waitFor();
            if (code != 0) {
                failure = new IOException("ffmpeg failed (" + code + "): " + last);
            }
        } catch (IOException | InterruptedException e) {
            failure = e;
        }
        if (canceled || failure != null) {
            new File(destPath).delete();
        }
        if (canceled) {
            listener.onCanceled();
        } else if (failure != null) {
            listener.onFailed(failure);
        } else {
            listener.onCompleted();
        }
    }

    private List<String> command() {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-i", srcPath));

        List<String> chain = new ArrayList<>();
        String look = videoFilter(filter);
        if (look != null) {
            chain.add(look);
        }
        if (flipHorizontal) {
            chain.add("hflip");
        }
        if (flipVertical) {
            chain.add("vflip");
        }
        if (!chain.isEmpty()) {
            command.add("-vf");
            command.add(String.join(",", chain));
        }
        if (mute) {
            command.add("-an");
        }
        command.add(destPath);
        return command;
    }

    /**
     * The ffmpeg filter that draws the look the filter's class names; null for the plain GlFilter,
     * which changes nothing.
     */
    private static String videoFilter(GlFilter filter) {
        if (filter instanceof TemperatureEffect) {
            // scale 0.5 is ffmpeg's neutral 6500 K; 0 (cool) gives 12000 K and 1 (warm) 1000 K
            float scale = ((TemperatureEffect) filter).getScale();
            return "colortemperature=temperature=" + Math.round(6500 + (0.5f - scale) * 11000);
        } else if (filter instanceof ContrastEffect) {
            return "eq=contrast=" + ((ContrastEffect) filter).getContrast();
        } else if (filter instanceof HueEffect) {
            return "hue=h=" + ((HueEffect) filter).getHueDegrees();
        }
        return filter == null ? null : VIDEO_FILTERS.get(filter.getClass());
    }
}
