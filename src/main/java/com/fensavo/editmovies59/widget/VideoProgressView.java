/*
 * Drives a player's on-screen controls: update refreshes the button text, seek bar and time every
 * 500 ms by posting itself again, the play button and the seek bar act on the player, and the
 * prepared callback sizes the bar to the duration. Call setMediaPlayer with a player whose source
 * is already set, then call release when leaving, which stops the loop and frees the player.
 */
package com.fensavo.editmovies59.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fensavo.editmovies59.R;

import java.io.IOException;

/**
 * Play button, position and seek bar of a media player: setMediaPlayer prepares the player, and
 * the view follows it until release, which releases the player.
 */
public class VideoProgressView extends FrameLayout {
    private final TextView tvPlay;
    private final TextView tvCurrent;
    private final TextView tvTotal;
    private final SeekBar seekBar;
    private MediaPlayer player;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    /**
     * Posts itself again every 500 ms; with no player it returns without posting, which ends the
     * loop. Its setProgress call is not flagged fromUser, so it never causes a seek.
     */
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            tvPlay.setText(player.isPlaying() ? R.string.vbv_pause : R.string.vbv_play);
            seekBar.setProgress(player.getCurrentPosition());
            // formatElapsedTime takes seconds: 75000 ms becomes 75 and shows as "01:15".
            tvCurrent.setText(DateUtils.formatElapsedTime(player.getCurrentPosition() / 1000));
            postDelayed(this, 500);
        }
    };

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.vbv_video_progress, this, true);
        tvPlay = findViewById(R.id.tv_play);
        tvCurrent = findViewById(R.id.tv_current);
        tvTotal = findViewById(R.id.tv_total);
        seekBar = findViewById(R.id.seek_bar);
        tvPlay.setOnClickListener(v -> {
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                // Refreshes at once so the button text changes without waiting for the next tick.
                update.run();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek; progress is in milliseconds because the bar's max
                // is the duration.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /**
     * Heard once the player given next is prepared.
     */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /**
     * Prepares the player, whose data source and surface are set, and follows it.
     */
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        // Stops the refresh posts made for any earlier player so that two loops never run.
        removeCallbacks(update);
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(mp -> {
            // The duration in milliseconds becomes the bar's max, so progress and player position
            // share one unit.
            seekBar.setMax(mp.getDuration());
            tvTotal.setText(DateUtils.formatElapsedTime(mp.getDuration() / 1000));
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
        });
        try {
            // Prepares synchronously; on failure the error is only printed and the refresh loop
            // still starts.
            mediaPlayer.prepare();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
        update.run();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            update.run();
        }
    }

    public void release() {
        // Cancels the pending refresh before freeing the player, so update never touches a
        // released one.
        removeCallbacks(update);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
