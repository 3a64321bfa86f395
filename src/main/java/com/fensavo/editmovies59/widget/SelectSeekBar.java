/*
 * setOnProgressChangeListener wraps the given listener in the platform seek bar listener and
 * passes on only changes flagged fromUser; getSelectProgress reads the current value.
 */
package com.fensavo.editmovies59.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar from 0 to 255 whose listener hears the values the user picks, not those set through
 * setProgress.
 */
public class SelectSeekBar extends AppCompatSeekBar {

    public interface OnProgressChangeListener {
        void onProgressChange(int progress);
    }

    public SelectSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is set in the constructor, so any max from the layout attributes is overwritten,
        // and the platform clamps progress above 255.
        setMax(255);
    }

    public int getSelectProgress() {
        return getProgress();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        // Replaces any seek bar listener set before; the listener must not be null, because it is
        // called without a check.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onProgressChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
