/*
 * Stand-in for PictureSelector's media types (see basic.PictureSelector).
 */
package com.luck.picture.lib.b;

public final class e {
    /**
     * Videos.
     */
    public static int d() {
        return 2;
    }
}
