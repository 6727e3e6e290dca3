package com.tool.newfile9.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    /** Scales to exactly dstWidth x dstHeight; a null bitmap stays null. */
    public static Bitmap imageScale(Bitmap bitmap, int dstWidth, int dstHeight) {
        if (bitmap == null) return null;
        return Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
    }
}
