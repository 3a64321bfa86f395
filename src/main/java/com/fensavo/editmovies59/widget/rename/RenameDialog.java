/*
 * A rename dialog built on InputDialog with a fixed title and no message, filled in with the
 * current name.
 */
package com.fensavo.editmovies59.widget.rename;

import android.content.Context;

import com.zalvavan.basealbum.widget.dialog.InputDialog;

/**
 * Edits a name, the cursor after it; confirming hands the new name to the listener.
 */
public class RenameDialog extends InputDialog {

    public interface RenameListener {
        void onRename(String newName);
    }

    public RenameDialog(Context context, String name, RenameListener listener) {
        super(context, "重命名", null, name, listener::onRename);
        // Puts the cursor after the last character; name must not be null.
        editText.setSelection(name.length());
    }
}
