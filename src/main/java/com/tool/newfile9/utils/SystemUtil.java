/*
 * Turns a byte count into a short size label using binary units and at most two decimals.
 */
package com.tool.newfile9.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SystemUtil {
    /** 0 -> "0KB", 1536 -> "1.5KB", 5 MiB -> "5MB", 1.25 GiB -> "1.25GB". */
    public static String bytes2kb(long bytes) {
        // Locale.US keeps the decimal point a dot whatever the device language.
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        if (bytes >= 1L << 30) return format.format(bytes / (double) (1L << 30)) + "GB";
        if (bytes >= 1L << 20) return format.format(bytes / (double) (1L << 20)) + "MB";
        // Anything below 1 MiB stays in KB; 1048575 gives 1023.999, which "0.##" rounds to
        // "1024KB".
        return format.format(bytes / 1024.0) + "KB";
    }
}
