/*
 * getText returns the first item as text, or an empty string; copyText replaces the whole clip
 * with one plain-text item.
 */
package com.fensavo.editmovies59.ui.mime.parse.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads and writes the plain text of the clipboard.
 */
public class ClipboardHelper {

    /** The text of the clipboard's first item, or "" when it holds none. */
    public static String getText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // Returns an empty string rather than null, so callers need no null check.
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also gives text for items that hold a URI or an intent rather than text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
