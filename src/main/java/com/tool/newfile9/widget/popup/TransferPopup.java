/*
 * A popup that shows a file's name, size, modified time and path as text in one white box; showFor
 * fills the text and shows the popup.
 */
package com.tool.newfile9.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;

import java.io.File;

/** Shows a file's name, size, time and location next to the view it was asked for. */
public class TransferPopup extends PopupWindow {
    private final TextView text;

    public TransferPopup(Context context) {
        super(context);
        text = new TextView(context);
        int padding = SizeUtils.dp2px(12);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.WHITE);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable means a tap outside the popup or a back press
        // closes it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void showFor(View anchor, ZFileBean bean, boolean above) {
        // Labels the four lines name, size, time and location.
        text.setText("名称：" + bean.getFileName()
                + "\n大小：" + ZFileUtil.getFileSize(bean.getOriginalSize())
                + "\n时间：" + TimeUtils.millis2String(new File(bean.getFilePath()).lastModified())
                + "\n位置：" + bean.getFilePath());
        // Placed below the anchor, starting at its left edge.
        showAsDropDown(anchor);
    }
}
