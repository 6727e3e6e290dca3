// Stand-in for the base library's BasePresenter (not served by any registry).
package com.viterbi.common.base;

public class BasePresenter {
}
