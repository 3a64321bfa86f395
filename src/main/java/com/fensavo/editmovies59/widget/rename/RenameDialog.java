package com.fensavo.editmovies59.widget.rename;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Edits a name; confirming hands the new name to the listener.
 */
public class RenameDialog extends AlertDialog {

    public interface RenameListener {
        void onRename(String newName);
    }

    public RenameDialog(Context context, String name, RenameListener listener) {
        super(context);
        EditText input = new EditText(context);
        input.setSingleLine();
        input.setText(name);
        input.setSelection(name.length());
        setTitle("重命名");
        setView(input);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onRename(input.getText().toString().trim()));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
    }
}
