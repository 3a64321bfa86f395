/*
 * Two small helpers that work through a given context: converting dp to pixels and looking up a
 * string resource.
 */
package com.fensavo.editmovies59.utils;

import android.content.Context;

public class UIUtils {

    public static int dp2Px(Context context, float dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which gives 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
