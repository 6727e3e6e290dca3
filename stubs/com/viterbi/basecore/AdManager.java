// Stand-in for the ad library's AdManager (not served by any registry): shows no ad, keeps the personalised-ads setting.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, String page) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("basecore_ad", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("basecore_ad", Context.MODE_PRIVATE).edit().putBoolean("personalized", enabled).apply();
    }
}
