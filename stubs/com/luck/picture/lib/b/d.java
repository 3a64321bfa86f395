/*
 * Stand-in for PictureSelector's media type checks (see basic.PictureSelector).
 */
package com.luck.picture.lib.b;

public final class d {
    /**
     * Whether the path is a content URI rather than a file path.
     */
    public static boolean c(String path) {
        return path != null && path.startsWith("content://");
    }
}
