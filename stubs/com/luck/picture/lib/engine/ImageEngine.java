/*
 * Stand-in for PictureSelector's thumbnail loader type (see basic.PictureSelector): the system's
 * picker draws its own thumbnails, so nothing is asked of it.
 */
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
