/*
 * Builds a ConfirmDialog and shows it at once, without handing the dialog back to the caller.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtils {

    public static void showConfirmDialog(Context context, String title, String message, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
