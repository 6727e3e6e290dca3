package com.tool.newfile9.widget.colorpicker;

/**
 * 可监听颜色变化的对象接口
 */
public interface ColorObservable {

    /**
     * @param listener 添加颜色监听器
     */
    void addOnColorChangedListener(OnColorChangedListener listener);

    /**
     * @return 当前的颜色
     */
    int getColor();

    /**
     * @param listener remove the listener from the list of observers
     */
    void removeOnColorChangedListener(OnColorChangedListener listener);

}
