/*
 * Keeps the last broadcast color and a list of color listeners. notifyColorChanged stores the
 * color before calling each listener in the order added, so getColor called inside a callback
 * already returns the new color.
 */
package com.tool.newfile9.widget.colorpicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色改变后接口回调
 */
class ColorBroadcaster implements ColorObservable {

    private int color;
    private List<OnColorChangedListener> listeners = new ArrayList<>();

    @Override
    public void addOnColorChangedListener(OnColorChangedListener listener) {
        // Null is dropped here so the notify loop never calls on null; the same listener added
        // twice is called twice per change.
        if (listener == null) return;
        listeners.add(listener);
    }

    @Override
    public int getColor() {
        return color;
    }

    /**
     * 将由 {@link ColorWheelView} 在颜色变化的时候调用
     * @param color 新选择到的颜色
     * @param fromUser 是否由用户触发
     * @param finished 是否为最终结果
     */

    void notifyColorChanged(int color, boolean fromUser, boolean finished) {
        this.color = color;
        for (OnColorChangedListener listener : listeners) {
            listener.onColorChanged(color, fromUser, finished);
        }
    }

    @Override
    public void removeOnColorChangedListener(OnColorChangedListener listener) {
        if (listener == null) return;
        listeners.remove(listener);
    }
}
