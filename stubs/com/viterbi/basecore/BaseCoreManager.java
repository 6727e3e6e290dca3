// Stand-in for the ad library's BaseCoreManager (not served by any registry): page events do nothing.
package com.viterbi.basecore;

import android.app.Activity;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void onPageResume(Activity activity, String page) {
    }
}
