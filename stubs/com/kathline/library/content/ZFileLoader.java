// Stand-in for the file library's file loader (com.kathline.library, not served by any registry).
package com.kathline.library.content;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ZFileLoader {
    public interface OnLoadListener {
        void onLoaded(List<ZFileBean> list);
    }

    private final OnLoadListener callback;

    public ZFileLoader(Context context, OnLoadListener callback) {
        this.callback = callback;
    }

    /** Finds the files with these extensions (all files when null or empty) on external storage, newest first. */
    public void load(String[] extensions) {
        new Thread(() -> {
            List<ZFileBean> found = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), extensions, found);
            Collections.sort(found, (a, b) -> Long.compare(b.getOriginalDate(), a.getOriginalDate()));
            ThreadUtils.runOnUiThread(() -> callback.onLoaded(found));
        }).start();
    }

    private static void walk(File dir, String[] extensions, List<ZFileBean> found) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) {
                walk(f, extensions, found);
            } else if (matches(f.getName(), extensions)) {
                found.add(new ZFileBean(f.getName(), f.getPath(), f.length(), f.lastModified()));
            }
        }
    }

    private static boolean matches(String name, String[] extensions) {
        if (extensions == null || extensions.length == 0) return true;
        String lower = name.toLowerCase(Locale.ROOT);
        for (String ext : extensions) {
            if (lower.endsWith("." + ext.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }
}
