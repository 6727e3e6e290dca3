// Stand-in for the transfer library's ProgressDialog (not served by any registry): title, progress bar, button.
package com.vbft.filetransmission.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private TextView title;
        private ProgressBar bar;
        private TextView percent;
        private TextView button;
        private View.OnClickListener onClick;

        public Builder(Context context) {
            this.context = context;
        }

        public ProgressDialog create() {
            ProgressDialog dialog = new ProgressDialog(context);
            int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(Color.WHITE);
            title = new TextView(context);
            title.setTextSize(17);
            title.setTextColor(Color.BLACK);
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            percent = new TextView(context);
            percent.setText("0%");
            button = new TextView(context);
            button.setText("关闭");
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, pad / 2, 0, 0);
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (onClick != null) onClick.onClick(v);
            });
            root.addView(title);
            root.addView(bar);
            root.addView(percent);
            root.addView(button);
            dialog.setContentView(root);
            return dialog;
        }

        public Builder setOnClick(View.OnClickListener onClick) {
            this.onClick = onClick;
            return this;
        }

        public Builder setTitle(String text) {
            title.setText(text);
            return this;
        }

        public Builder setProgress(int progress) {
            bar.setProgress(progress);
            percent.setText(progress + "%");
            return this;
        }

        public Builder setButtonText(String text) {
            button.setText(text);
            return this;
        }
    }
}
