/*
 * A centered confirmation dialog as wide as the screen, with a title, a tips line and buttons from
 * a data-binding layout. Texts and callback come from the constructor and are applied in onCreate;
 * any button click dismisses the dialog, and only the view with id tv_right calls onConfirm.
 */
package com.tool.newfile9.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.tool.newfile9.databinding.DialogDeleteConfirmBinding;
import com.xiaoleida.csql.R;

/**
 * 删除确认弹窗
 */
public class DeleteConfirmDialog extends Dialog {

    String title;
    String tips;

    private DialogDeleteConfirmBinding binding;
    private final Context context;

    /**
     * May be null, in which case confirming only dismisses.
     */
    private OnConfirmListener callback;

    public DeleteConfirmDialog(@NonNull Context context, String title, String tips, OnConfirmListener callback) {
        super(context);
        this.context = context;

        this.title = title;
        this.tips = tips;
        this.callback = callback;
    }

    private void updateTexts() {
        // Null or empty title and tips leave the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tips)) {
            binding.tvTips.setText(tips);
        }
    }

    public void onButtonClick(View view) {
        // Dismissing before the callback lets the callback open another dialog right away.
        dismiss();
        if (view.getId() == R.id.tv_right){
            if (callback != null) {
                callback.onConfirm();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to come before setContentView, which follows further down.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        updateTexts();
        // Hands the click handler to the binding; which views use it is set by the layout.
        binding.setOnClickListener(this::onButtonClick);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
