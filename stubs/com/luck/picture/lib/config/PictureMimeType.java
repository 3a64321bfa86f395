/*
 * Stand-in for PictureSelector's media type checks (see basic.PictureSelector).
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /**
     * Whether the path is a content URI rather than a file path.
     */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
