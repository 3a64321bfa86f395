/*
 * Shows text as a short toast through the utilcode library's ToastUtils.
 */
package com.viterbi.common.utils;

public class ToastUtils {

    public static void show(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
