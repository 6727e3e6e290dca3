package com.tool.newfile9.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

/**
 * The application: starts the utility library and the PDF library, and holds the channel and the
 * privacy and terms texts that the settings page hands to their screens.
 */
public class App extends Application {

    public static String channelType = "default";

    public static String appPrivacy = "小雷达工具箱只在本机读取和处理您选择的文件，不收集、不上传个人信息。";

    public static String appTerms = "使用小雷达工具箱即表示您同意仅将其用于管理、传输和转换您有权处理的文件。";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        PDFBoxResourceLoader.init(this);
    }
}
