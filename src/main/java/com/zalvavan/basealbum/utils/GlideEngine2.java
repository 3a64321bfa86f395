/*
 * One shared PictureSelector image engine. The private constructor makes createGlideEngine's
 * instance the only one.
 */
package com.zalvavan.basealbum.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine handed to the PictureSelector picker.
 */
public class GlideEngine2 implements ImageEngine {
    private static final GlideEngine2 INSTANCE = new GlideEngine2();

    private GlideEngine2() {
    }

    public static GlideEngine2 createGlideEngine() {
        return INSTANCE;
    }
}
