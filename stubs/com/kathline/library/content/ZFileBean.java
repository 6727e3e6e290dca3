// Stand-in for the file library's ZFileBean (com.kathline.library, not served by any registry).
package com.kathline.library.content;

import com.blankj.utilcode.util.TimeUtils;
import com.kathline.library.util.ZFileUtil;

public class ZFileBean {
    private final String fileName;
    private final String filePath;
    private final long originalSize;
    private final long originalDate;

    public ZFileBean(String fileName, String filePath, long originalSize, long originalDate) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.originalSize = originalSize;
        this.originalDate = originalDate;
    }

    public String getFileName() { return fileName; }
    public String getFilePath() { return filePath; }
    public long getOriginalSize() { return originalSize; }
    public long getOriginalDate() { return originalDate; }

    public String getSize() {
        return ZFileUtil.getFileSize(originalSize);
    }

    public String getDate() {
        return TimeUtils.millis2String(originalDate, "yyyy-MM-dd HH:mm");
    }
}
