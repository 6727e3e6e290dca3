/*
 * Holds the file extensions, without dots, that count as documents or archives.
 */
package com.tool.newfile9.common.constant;

public class FileFilters {
    public static final String[] DOCUMENT = {"txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx"};
    public static final String[] ZIP = {"zip", "rar", "7z"};
}
