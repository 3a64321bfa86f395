/*
 * Wraps one MediaPlayer made together with the object; callers set its source through getPlayer,
 * toggle playback with play, and must call release when they are done.
 */
package com.fensavo.editmovies59.utils;

import android.media.MediaPlayer;

/**
 * A media player that plays or pauses on one call.
 */
public class VideoPlayer {
    private final MediaPlayer player = new MediaPlayer();

    public MediaPlayer getPlayer() {
        return player;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Starts playback when play is true, else pauses it.
     */
    public void play(boolean play) {
        if (play) {
            player.start();
        } else {
            player.pause();
        }
    }

    public void seekTo(int millis) {
        // The position is in milliseconds from the start.
        player.seekTo(millis);
    }

    public void release() {
        player.release();
    }
}
