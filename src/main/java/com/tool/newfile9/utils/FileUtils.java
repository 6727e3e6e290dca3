/*
 * Asks the media scanner to index one path so it appears in MediaStore; it passes no MIME type and
 * no callback.
 */
package com.tool.newfile9.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class FileUtils {

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
