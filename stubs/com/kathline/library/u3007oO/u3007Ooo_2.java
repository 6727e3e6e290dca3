// Stand-in for the file library's file loader (com.kathline.library, not served by any registry).
package com.kathline.library.u3007oO;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.ThreadUtils;
import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class u3007Ooo_2 {
    private final O8u3007oO8u300788_2.u3007Ooo_2 callback;

    public u3007Ooo_2(Context context, O8u3007oO8u300788_2.u3007Ooo_2 callback) {
        this.callback = callback;
    }

    /** Finds the files with these extensions (all files when null or empty) on external storage, newest first. */
    public void 〇O(String[] extensions) {
        new Thread(() -> {
            List<ZFileBean> found = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), extensions, found);
            Collections.sort(found, (a, b) -> Long.compare(b.getOriginalDate(), a.getOriginalDate()));
            ThreadUtils.runOnUiThread(() -> callback.〇Ooo(found));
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
