/*
 * Plain holder for one installed app's icon, label, package name and byte size, with the size
 * formatted through SystemUtil.bytes2kb.
 */
package com.tool.newfile9.entitys;

import android.graphics.Bitmap;

import com.tool.newfile9.utils.SystemUtil;

public class AppInfo {
    public Bitmap icon;
    public String label;
    public String package_name;
    public long size;

    public String getSize() {
        return SystemUtil.bytes2kb(size);
    }
}
