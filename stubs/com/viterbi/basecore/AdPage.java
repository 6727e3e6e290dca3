// Stand-in for the ad library's AdPage page names (not served by any registry).
package com.viterbi.basecore;

public class AdPage {
    public static final String ONE_MAIN = "one_main";
    public static final String MY_MAIN = "my_main";
}
