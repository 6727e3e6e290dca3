// Stand-in for the base library's DialogUtil (not served by any registry).
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String content,
                                                 ConfirmDialog.OnDialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content)
                .setPositiveButton("确定", (d, w) -> {
                    if (listener != null) listener.confirm();
                })
                .setNegativeButton("取消", (d, w) -> {
                    if (listener != null) listener.cancel();
                });
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.show();
    }
}
