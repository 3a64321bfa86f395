/*
 * An AlertDialog that holds only a message, with show and dismiss wrappers that can be called
 * repeatedly.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a message while work runs; it cannot be dismissed by the user.
 */
public class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCancelable(false);
    }

    public void showDialog() {
        // Checking isShowing makes a second showDialog, or a dismissDialog on a hidden dialog, do
        // nothing.
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
