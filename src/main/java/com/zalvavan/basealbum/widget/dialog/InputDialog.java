/*
 * A dialog holding a single EditText. The positive button trims the text and passes it to the
 * callback.
 */
package com.zalvavan.basealbum.widget.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for one line of text; 确定 hands the trimmed text to the callback.
 */
public class InputDialog extends AlertDialog {

    public interface Callback {
        void onInput(String text);
    }

    /**
     * Protected so that subclasses can read or change the field.
     */
    protected final EditText editText;

    public InputDialog(Context context, String title, String hint, String text, Callback callback) {
        super(context);
        editText = new EditText(context);
        // One line only, so the Enter key cannot add a line break to the text.
        editText.setSingleLine();
        editText.setHint(hint);
        editText.setText(text);
        setTitle(title);
        setView(editText);
        // Trimmed before the call, so "  Photos " arrives as "Photos" and spaces alone arrive as
        // "".
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> callback.onInput(editText.getText().toString().trim()));
        // The empty listener still closes the dialog, since AlertDialog buttons dismiss it.
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
    }
}
