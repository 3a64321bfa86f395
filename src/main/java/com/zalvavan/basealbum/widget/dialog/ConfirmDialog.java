/*
 * Wraps the common ConfirmDialog so callers implement only onConfirm. The cancel callback does
 * nothing.
 */
package com.zalvavan.basealbum.widget.dialog;

import android.content.Context;

/**
 * The base confirm dialog for callers that only care about the confirm button.
 */
public class ConfirmDialog extends com.viterbi.common.widget.dialog.ConfirmDialog {

    /**
     * Called once the confirm button is tapped.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog(Context context, String title, String message, ConfirmListener listener) {
        // The listener must not be null, since onConfirm calls it without a check.
        super(context, title, message, new OnDialogClickListener() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }

            @Override
            public void cancel() {
            }
        });
    }
}
