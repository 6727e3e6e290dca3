/*
 * Scales a bitmap to exactly the given size with filtering, so the aspect ratio is not kept.
 */
package com.tool.newfile9.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap imageScale(Bitmap bitmap, int dstWidth, int dstHeight) {
        return Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
    }
}
