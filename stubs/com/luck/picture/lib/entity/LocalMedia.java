/*
 * Stand-in for PictureSelector's picked item (see basic.PictureSelector).
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /**
     * The item's file path, or its content URI.
     */
    public String getPath() {
        return path;
    }
}
