/*
 * Small helpers shared by screens and tests: the permission prompt, the user-app count, size
 * labels, conversion of a transmission record to a ZFileBean, the app's own file folders, and
 * saving a compress record to the receive-record table.
 */
package com.tool.newfile9.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.kathline.library.content.ZFileBean;
import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.entitys.ReceiveRecordEntity;
import com.vbft.filetransmission.entitys.TransmissionRecordEntity;
import com.xiaoleida.csql.R;

import java.io.File;

public class VTBStringUtils {
    public static String getPersmissionsPrompt(Context context) {
        // Names the app, then explains that storage, location and Wi-Fi, and contacts permissions
        // are used for file handling, connecting devices and sending contacts.
        return "「" + context.getString(R.string.app_name) + "」需要以下权限：存储权限用于读取、传输、压缩和保存文件；"
                + "位置与 Wi-Fi 权限用于建立设备间的传输连接；通讯录权限用于发送联系人。";
    }

    /** Installed apps that are not system apps. */
    public static int getUserAppCount(Context context) {
        int count = 0;
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // Same system-app test as MediaUtils.getUserApps.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) count++;
        }
        return count;
    }

    public static String bytes2kb(long bytes) {
        return SystemUtil.bytes2kb(bytes);
    }

    public static ZFileBean toZFileBean(TransmissionRecordEntity record) {
        File file = new File(record.getFilePath());
        // Size and time are read from disk at call time, so a missing file gives 0 for both.
        return new ZFileBean(file.getName(), file.getPath(), file.length(), file.lastModified());
    }

    /** The folder dir under the app's external files dir, created. */
    public static String getBaseFilePath(Context context, String dir) {
        File folder = context.getExternalFilesDir(dir);
        // mkdirs returns false when the folder already exists; the result is ignored, so an
        // existing folder is fine.
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** Records a compressed or unzipped file or folder under fileType type. */
    public static void insertCompressRecord(String path, int type) {
        // Uses the global app context from Utils, so callers pass no Context; the size is clamped
        // to zero or more, and DaoTest reads it back.
        DatabaseManager.getInstance(Utils.getApp()).getReceiveRecordDao()
                .insert(new ReceiveRecordEntity(type, path, Math.max(0, FileUtils.getLength(path))));
    }
}
