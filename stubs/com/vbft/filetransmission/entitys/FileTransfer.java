// Stand-in for the transfer library's FileTransfer (not served by any registry): what travels with a file.
package com.vbft.filetransmission.entitys;

import java.io.File;

public class FileTransfer {
    private final String filePath;
    private final String fileName;
    private final long fileSize;
    private int fileType;
    private String senderName = "";
    private String extra = "";

    public FileTransfer(File file) {
        filePath = file.getAbsolutePath();
        fileName = file.getName();
        fileSize = file.length();
    }

    public String getFilePath() { return filePath; }
    public String getFileName() { return fileName; }
    public long getFileSize() { return fileSize; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName == null ? "" : senderName; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra == null ? "" : extra; }

    @Override
    public String toString() {
        return "FileTransfer{" + fileName + ", " + fileSize + " bytes, type " + fileType + ", from " + senderName + "}";
    }
}
