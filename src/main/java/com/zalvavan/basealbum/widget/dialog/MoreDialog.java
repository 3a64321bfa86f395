/*
 * Offers rename and delete for a folder through AlertDialog buttons. The callback carries out each
 * choice.
 */
package com.zalvavan.basealbum.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The actions on a folder: rename or delete.
 */
public class MoreDialog extends AlertDialog {

    public interface Callback {
        void onRename();

        void onDelete();
    }

    public MoreDialog(Context context, Callback callback) {
        super(context);
        setTitle("更多操作");
        // The positive button renames and the neutral button deletes. Every button closes the
        // dialog.
        setButton(BUTTON_POSITIVE, "重命名", (dialog, which) -> callback.onRename());
        setButton(BUTTON_NEUTRAL, "删除", (dialog, which) -> callback.onDelete());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
    }
}
