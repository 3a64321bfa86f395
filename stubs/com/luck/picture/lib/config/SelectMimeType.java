/*
 * Stand-in for PictureSelector's media types (see basic.PictureSelector).
 */
package com.luck.picture.lib.config;

public final class SelectMimeType {
    /**
     * Videos.
     */
    public static int ofVideo() {
        return 2;
    }
}
