/*
 * An AlertDialog with a title, a message, a positive button and a negative button; each button
 * calls one method of the listener.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to confirm: the listener hears which button was pressed.
 */
public class ConfirmDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void onConfirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        // AlertDialog closes itself after either button; listener must not be null, or the click
        // throws.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.cancel());
    }
}
