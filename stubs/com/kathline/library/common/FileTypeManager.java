// Stand-in for the file library's FileTypeManager (com.kathline.library, not served by any registry).
package com.kathline.library.common;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.kathline.library.type.ImageType;
import com.kathline.library.type.VideoType;
import com.kathline.library.type.ZFileType;
import com.kathline.library.type.ZipType;
import com.kathline.library.util.ZFileUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileTypeManager {
    private static final FileTypeManager INSTANCE = new FileTypeManager();
    private static final List<String> IMAGE = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp");
    private static final List<String> VIDEO = Arrays.asList("mp4", "mkv", "3gp", "avi", "mov", "flv", "wmv");
    private static final List<String> ZIP = Arrays.asList("zip", "rar", "7z", "tar", "gz");

    public static FileTypeManager getInstance() {
        return INSTANCE;
    }

    public ZFileType getFileType(String path) {
        String ext = FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT);
        if (IMAGE.contains(ext)) return new ImageType();
        if (VIDEO.contains(ext)) return new VideoType();
        if (ZIP.contains(ext)) return new ZipType();
        return new ZFileType();
    }

    public void openFile(String path, View view) {
        ZFileUtil.openFile(path, view);
    }
}
