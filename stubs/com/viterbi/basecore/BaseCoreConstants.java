// Stand-in for the ad library's BaseCoreConstants (not served by any registry).
package com.viterbi.basecore;

public class BaseCoreConstants {
    public static final String MAIN_PAGE = "main_page";
}
