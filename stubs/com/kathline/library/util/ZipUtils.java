// Stand-in for the file library's ZipUtils (com.kathline.library, not served by any registry).
package com.kathline.library.util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class ZipUtils {

    /** Zips a file, or a folder's contents (entries relative to the folder), into zipPath. */
    public static void zipFolder(String srcPath, String zipPath) throws IOException {
        File src = new File(srcPath);
        File[] files = src.isDirectory() ? src.listFiles() : new File[]{src};
        FileUtils.createOrExistsDir(new File(zipPath).getParentFile());
        if (files == null || !com.blankj.utilcode.util.ZipUtils.zipFiles(Arrays.asList(files), new File(zipPath))) {
            throw new IOException("cannot zip " + srcPath);
        }
    }
}
