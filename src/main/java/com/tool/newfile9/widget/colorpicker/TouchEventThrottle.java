/*
 * Drops touch events that arrive within intervalMs of the last forwarded one, timed by the wall
 * clock, and passes the rest to one listener.
 */
package com.tool.newfile9.widget.colorpicker;

import android.view.MotionEvent;

/**
 * 按时间间隔节流 MotionEvent 触摸事件
 */
class TouchEventThrottle {

    private int intervalMs = 16;
    private TouchUpdateListener listener;
    private long lastEventTime = 0L;

    TouchEventThrottle(TouchUpdateListener listener) {
        this(16 /* 约 60fps */, listener);
    }

    private TouchEventThrottle(int intervalMs, TouchUpdateListener listener) {
        this.intervalMs = intervalMs;
        this.listener = listener;
    }

    /**
     * 通过间隔重复调用接口 {@link TouchUpdateListener#update(MotionEvent)}
     */
    void dispatchEvent(MotionEvent event) {
        if (listener == null) return;
        long eventTime = System.currentTimeMillis();
        // Strictly greater: with 16 ms, an event 16 ms after the last is dropped and one at 17 ms
        // passes; lastEventTime starts at 0 so the first event passes.
        if (eventTime - lastEventTime > intervalMs) {
            lastEventTime = eventTime;
            listener.update(event);
        }
    }
}
