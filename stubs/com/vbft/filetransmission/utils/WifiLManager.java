// Stand-in for the transfer library's WifiLManager (not served by any registry); the Wi-Fi radio is the device's.
package com.vbft.filetransmission.utils;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.provider.Settings;

public class WifiLManager {
    /** "network;key;device" (the text ReceiverActivity shows) -> {network, key, device}; missing parts are "". */
    public static String[] getSSidAndShareKey(String text) {
        String[] result = {"", "", ""};
        if (text != null) {
            String[] parts = text.split(";", 3);
            System.arraycopy(parts, 0, result, 0, parts.length);
        }
        return result;
    }

    public static WifiConfiguration createWifiConfig(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (key == null || key.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + key + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }

    /** Apps cannot switch Wi-Fi on themselves on recent Android: the Wi-Fi settings open. */
    public static void openWifi(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
