/*
 * Shows a centred confirmation dialog with an optional title and reports confirmation through a
 * no-argument callback. onCreate sets the window width to the screen width minus 60dp, inflates
 * the bound layout, registers onConfirmClick for its clickable views, and then applies the title
 * once the binding exists. Tapping confirm calls the listener before closing. Tapping any other
 * view just closes the dialog.
 */
package com.tool.newfile9.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tool.newfile9.databinding.LayoutCustomDialogBinding;
import com.xiaoleida.csql.R;

public class TitleConfirmDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutCustomDialogBinding binding;
    private final Context context;
    private String title;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public TitleConfirmDialog(@NonNull Context context, String title, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    /**
     * A null or empty title leaves the layout's default title text unchanged. This must run after
     * the binding is inflated.
     */
    private void updateTitle() {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
    }

    /**
     * Because dismiss sits outside the id check, every click closes the dialog. Only the confirm
     * id reaches the listener, and a null listener is skipped.
     */
    public void onConfirmClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//键盘不挡住布局
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置使得对话框的大小为布局大小
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The feature request comes before setContentView, which is the order the window requires.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // This leaves a 30dp margin on each side; for example, a 1080px screen at density 3 gives
        // 1080 - 180 = 900px.
        attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
        window.setAttributes(attributes);
        //绑定视图
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onConfirmClick);
        setOnDismissListener(this);
        updateTitle();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
