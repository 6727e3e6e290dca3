/*
 * Measures and empties the app's internal and external cache folders, which cacheDirs supplies to
 * both public methods.
 */
package com.tool.newfile9.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = 0;
        // A negative length is clamped to zero so it cannot lower the total.
        for (File dir : cacheDirs(context)) size += Math.max(0, FileUtils.getLength(dir));
        return SystemUtil.bytes2kb(size);
    }

    public static void clearAllCache(Context context) {
        // Deletes the contents of each folder but keeps the folders themselves.
        for (File dir : cacheDirs(context)) FileUtils.deleteAllInDir(dir);
    }

    private static File[] cacheDirs(Context context) {
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }
}
