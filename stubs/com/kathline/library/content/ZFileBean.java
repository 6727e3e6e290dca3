// Stand-in for the file library's ZFileBean (com.kathline.library, not served by any registry).
package com.kathline.library.content;

import com.kathline.library.util.ZFileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ZFileBean {
    private String fileName;
    private String filePath;
    private long originalSize;
    private long originalDate;

    public ZFileBean() {
    }

    public ZFileBean(String fileName, String filePath, long originalSize, long originalDate) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.originalSize = originalSize;
        this.originalDate = originalDate;
    }

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public long getOriginalSize() { return originalSize; }
    public void setOriginalSize(long originalSize) { this.originalSize = originalSize; }
    public long getOriginalDate() { return originalDate; }
    public void setOriginalDate(long originalDate) { this.originalDate = originalDate; }

    public String getSize() {
        return ZFileUtil.getFileSize(originalSize);
    }

    public String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(originalDate));
    }
}
