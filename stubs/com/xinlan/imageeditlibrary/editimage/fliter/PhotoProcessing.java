/*
 * Stand-in for the image edit library's filter engine (com.xinlan.imageeditlibrary), which is not
 * served. Its filters follow the names of R.array.filters in order: 原图, 黑白, 怀旧, 反色, 暖色,
 * 冷色, 亮丽.
 */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    /**
     * One colour matrix per filter after the first: for red, green and blue in turn, the weights
     * of red, green and blue and an offset.
     */
    private static final float[][] FILTERS = {
            null,
            {0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0},
            {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0},
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},
            {1.2f, 0, 0, 10, 0, 1.05f, 0, 0, 0, 0, 0.85f, 0},
            {0.85f, 0, 0, 0, 0, 1.05f, 0, 0, 0, 0, 1.2f, 10},
            {1.2f, 0, 0, 20, 0, 1.2f, 0, 20, 0, 0, 1.2f, 20},
    };

    /**
     * The bitmap with the filter at that index applied, as a new bitmap; index 0 (the original)
     * gives the bitmap itself.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        float[] m = FILTERS[index];
        if (m == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            pixels[i] = (p & 0xFF000000)
                    | channel(m[0] * r + m[1] * g + m[2] * b + m[3]) << 16
                    | channel(m[4] * r + m[5] * g + m[6] * b + m[7]) << 8
                    | channel(m[8] * r + m[9] * g + m[10] * b + m[11]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
