/*
 * Offers move-out and delete for one vaulted file through three AlertDialog buttons. The listener
 * decides what each action does.
 */
package com.zalvavan.basealbum.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The actions on an encrypted file: move it out of the vault (decode) or delete it.
 */
public class MoreActionDialog extends AlertDialog {

    public interface MoreActionListener {
        void onDecode();

        void onDelete();
    }

    public MoreActionDialog(Context context, boolean cancelable, MoreActionListener listener) {
        super(context);
        // Whether a back press or an outside tap can close the dialog. EncryptFileActivity passes
        // true.
        setCancelable(cancelable);
        setTitle("更多操作");
        // The positive button moves the file out and the neutral button deletes it. Each one
        // closes the dialog after calling the listener.
        setButton(BUTTON_POSITIVE, "移出", (dialog, which) -> listener.onDecode());
        setButton(BUTTON_NEUTRAL, "删除", (dialog, which) -> listener.onDelete());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
    }
}
