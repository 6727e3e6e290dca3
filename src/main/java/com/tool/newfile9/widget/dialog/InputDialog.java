/*
 * Collects one line of text from the user in a centred dialog, 280dp wide, with the keyboard
 * shown. Its content, hint and optional title are prefilled. onCreate sets up the window, inflates
 * the bound layout, registers onConfirmClick for the layout's clicks, and then calls initViews,
 * which needs the binding to exist. A confirm tap passes the trimmed text to the listener only if
 * it is non-empty. Any other click closes the dialog with no callback.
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

import com.blankj.utilcode.util.SizeUtils;
import com.tool.newfile9.databinding.LayoutInputDialogBinding;
import com.viterbi.common.utils.ToastUtils;
import com.xiaoleida.csql.R;

/**
 * Des:输入弹窗
 */
public class InputDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutInputDialogBinding binding;
    private final Context context;
    String content;
    String title;
    String hint;
    private InputConfirmListener listener;

    /**
     * With this constructor, title and hint stay null. initViews then clears the hint and keeps
     * the layout's own title.
     */
    public InputDialog(@NonNull Context context, String content, InputConfirmListener listener) {
        super(context);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    public InputDialog(@NonNull Context context, String title, String content, String hint, InputConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.listener = listener;
    }

    public interface InputConfirmListener {
        void onConfirm(String text);
    }

    /**
     * requestFocus works together with SOFT_INPUT_STATE_VISIBLE in onCreate to open the keyboard
     * on this field. A null or empty title leaves the layout's default title text in place.
     */
    private void initViews() {
        binding.etContent.setHint(hint);
        binding.etContent.setText(content);
        binding.etContent.requestFocus();
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
    }

    /**
     * Only the confirm id reads the field. Every other clickable view falls straight through to
     * dismiss.
     */
    public void onConfirmClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Trimming means input of "  a.txt " is delivered as "a.txt", while "   " becomes
            // empty.
            String reNameStr = binding.etContent.getText().toString().trim();
            // On empty input the method returns before dismiss, so the dialog stays open for the
            // user to correct it after the toast.
            if (TextUtils.isEmpty(reNameStr)) {
                ToastUtils.showShort("请输入文件名");
                return;
            }
            if (listener != null) {
                listener.onConfirm(reNameStr);
            }
        }
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Unlike the other dialogs, this one asks for the keyboard to be visible as soon as the
        // window appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置使得对话框的大小为布局大小
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // dp2px converts to pixels at the device density; for example, 280dp at density 3 gives
        // 840px.
        attributes.width = SizeUtils.dp2px(280f);
        window.setAttributes(attributes);
        //绑定视图
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_dialog, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onConfirmClick);
        setOnDismissListener(this);
        initViews();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
