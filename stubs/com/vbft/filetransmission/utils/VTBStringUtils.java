// Stand-in for the transfer library's VTBStringUtils (not served by any registry).
package com.vbft.filetransmission.utils;

import android.content.Context;

public class VTBStringUtils {
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限：读取要发送的文件，保存接收到的文件\n"
                + "相机权限：扫描接收方的二维码\n"
                + "位置权限：搜索并连接接收方的WLAN热点";
    }
}
