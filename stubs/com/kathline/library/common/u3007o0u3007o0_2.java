// Stand-in for the file library's FileTypeManager under its scrambled name (com.kathline.library, not served).
package com.kathline.library.common;

import android.view.View;

import com.kathline.library.type.ZFileType;

public class u3007o0u3007o0_2 {
    private static final u3007o0u3007o0_2 INSTANCE = new u3007o0u3007o0_2();

    public static u3007o0u3007o0_2 〇O8() {
        return INSTANCE;
    }

    public ZFileType O8〇oO8〇88(String path) {
        return FileTypeManager.getInstance().getFileType(path);
    }

    public void Oo0(String path, View view) {
        FileTypeManager.getInstance().openFile(path, view);
    }
}
