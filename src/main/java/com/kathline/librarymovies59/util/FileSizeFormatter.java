/*
 * Turns byte counts into display text through the utility library's unit-fitting converter, always
 * with two decimals.
 */
package com.kathline.librarymovies59.util;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * File size text of the scanning module.
 */
public class FileSizeFormatter {

    /**
     * A size in bytes as text in the fitting unit, with two decimals: 1536 gives "1.50KB".
     */
    public static String format(long size) {
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }
}
