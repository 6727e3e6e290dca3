/*
 * Single-method callback for a forwarded MotionEvent.
 */
package com.tool.newfile9.widget.colorpicker;

import android.view.MotionEvent;

/**
 * MotionEvent点击事件后接口回调
 */
public interface TouchUpdateListener {
    void update(MotionEvent event);
}
