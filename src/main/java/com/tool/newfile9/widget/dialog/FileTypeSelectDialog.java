/*
 * Shows a full-width bottom sheet of file-type choices and reports the tapped view to the caller.
 * onCreate configures the window, inflates the bound layout, and hands onFileTypeClick to the
 * binding as the click handler for its views. Callers work out which type was chosen from the View
 * they receive, typically by its id. The sheet closes after every tap, whichever view was tapped.
 */
package com.tool.newfile9.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.tool.newfile9.databinding.LayoutFileTypeSelectBinding;
import com.xiaoleida.csql.R;

public class FileTypeSelectDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutFileTypeSelectBinding binding;
    private final Context context;
    private String title;
    private FileTypeClickListener listener;

    public interface FileTypeClickListener {
        void onClick(View view);
    }

    /**
     * Delegates to the three-argument constructor with an empty title.
     */
    public FileTypeSelectDialog(@NonNull Context context, FileTypeClickListener listener) {
        this(context, "", listener);
    }

    public FileTypeSelectDialog(@NonNull Context context, String title, FileTypeClickListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    private void updateTitle() {
    }

    /**
     * The caller's listener runs first and the dialog is dismissed afterwards, so the dialog is
     * still showing while the callback executes. With a null listener, a tap only closes the
     * dialog.
     */
    public void onFileTypeClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//键盘不挡住布局
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置使得对话框的大小为布局大小
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Requesting the feature has to happen before setContentView, or the window rejects it
        // once content exists.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full screen width combined with BOTTOM gravity lets the sheet span the whole bottom
        // edge.
        attributes.width = ScreenUtils.getScreenWidth();
        window.setAttributes(attributes);
        //绑定视图
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_file_type_select, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onFileTypeClick);
        setOnDismissListener(this);
        updateTitle();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
