/*
 * Callback for a new color, flagged by source and finality.
 */
package com.tool.newfile9.widget.colorpicker;

/**
 * 颜色改变后的监听器接口
 */
public interface OnColorChangedListener {
    void onColorChanged(int color, boolean fromUser, boolean finished);
}
