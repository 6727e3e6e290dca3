package com.tool.newfile9.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.tool.newfile9.common.constant.FileFilters;

import java.util.ArrayList;
import java.util.List;

public class MediaUtils {

    public static int getAudioCount(Context context) {
        return count(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null);
    }

    public static int getVideoCount(Context context) {
        return count(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null);
    }

    public static int getDocumentCount(Context context) {
        String[] args = new String[FileFilters.DOCUMENT.length];
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            selection.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            args[i] = "%." + FileFilters.DOCUMENT[i];
        }
        return count(context, MediaStore.Files.getContentUri("external"), selection.toString(), args);
    }

    /** Paths of the newest images, at most max of them. */
    public static List<String> getImageList(Context context, int max) {
        List<String> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && list.size() < max && cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }

    private static int count(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns._ID}, selection, args, null)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }
}
