/*
 * Reads app and media data from the package manager and MediaStore. The three count methods share
 * count, which queries only the _ID column and returns the row count. getDocumentCount first
 * builds an OR of LIKE clauses over the file path. getUserApps and getImageList return lists, and
 * getImageList stops at a cap.
 */
package com.tool.newfile9.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;
import com.tool.newfile9.common.constant.FileFilters;
import com.tool.newfile9.entitys.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils {

    /** Installed apps that are not system apps, with icon, label, package and apk size. */
    public static List<AppInfo> getUserApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> list = new ArrayList<>();
        for (ApplicationInfo ai : pm.getInstalledApplications(0)) {
            // Apps with the FLAG_SYSTEM bit set are skipped; VTBStringUtils.getUserAppCount uses
            // the same test, so its count matches this list's size.
            if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0) continue;
            AppInfo info = new AppInfo();
            // The icon is turned into a Bitmap here, once per app.
            info.icon = ImageUtils.drawable2Bitmap(ai.loadIcon(pm));
            info.label = ai.loadLabel(pm).toString();
            info.package_name = ai.packageName;
            // The size is the length of the base APK at sourceDir; File.length gives 0 when the
            // file is missing.
            info.size = ai.sourceDir == null ? 0 : new File(ai.sourceDir).length();
            list.add(info);
        }
        return list;
    }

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
            // With two extensions e1 and e2, the selection becomes "_data LIKE ? OR _data LIKE ?"
            // and the args are "%.e1" and "%.e2", so only paths ending in those extensions match.
            selection.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            args[i] = "%." + FileFilters.DOCUMENT[i];
        }
        return count(context, MediaStore.Files.getContentUri("external"), selection.toString(), args);
    }

    /** Paths of the newest images, at most max of them. */
    public static List<String> getImageList(Context context, int max) {
        List<String> list = new ArrayList<>();
        // Sorting by DATE_MODIFIED descending means the cap keeps the most recent images;
        // try-with-resources closes the cursor and accepts a null one.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            // Size is checked before moveToNext, so a max of zero or less returns an empty list
            // without reading, and a null cursor also gives an empty list.
            while (cursor != null && list.size() < max && cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }

    private static int count(Context context, Uri uri, String selection, String[] args) {
        // Only _ID is requested because only the row count is used.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns._ID}, selection, args, null)) {
            // A null cursor counts as zero.
            return cursor == null ? 0 : cursor.getCount();
        }
    }
}
