/*
 * Builds a full-width bottom dialog that shows one transfer record's name and phone number, and
 * lets the user copy that number to the clipboard. The constructor only stores the context and
 * record. onCreate then sets up the window, inflates the bound layout, fills the views through
 * bindData, and finally registers onViewClick as the layout's click handler. Because
 * clipboardManager is assigned in bindData, the handler must only be attached after bindData has
 * run.
 */
package com.tool.newfile9.widget.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.tool.newfile9.databinding.DialogContactsInfoBinding;
import com.vbft.filetransmission.entitys.TransmissionRecordEntity;
import com.viterbi.common.utils.ToastUtils;
import com.xiaoleida.csql.R;

public class ContactsInfoDialog extends Dialog {

    private DialogContactsInfoBinding binding;
    private final Context context;
    TransmissionRecordEntity record;
    ClipboardManager clipboardManager;


    /**
     * Looks up the clipboard service and copies the record's fields into the views. With a null
     * record, the views keep whatever text the layout defines.
     */
    private void bindData() {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (record != null) {
            binding.portrait.setContent(record.getName());
            binding.tvName02.setText(record.getName());
            binding.tv02.setText(record.getPhoneNumber());
        }

    }

    /**
     * One handler serves every clickable view and branches on its id. Clicks on any other id do
     * nothing and leave the dialog open.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.iv_copy) {
            // With a null record, the copy button does nothing and shows no toast.
            if (record != null) {
                ClipData clipData = ClipData.newPlainText("label", record.getPhoneNumber());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showShort("已复制到剪切板");
            }
        }
    }

    public ContactsInfoDialog(@NonNull Context context, TransmissionRecordEntity record) {
        super(context);
        this.context = context;
        this.record = record;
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
        // requestFeature must run before setContentView adds content to the window, so it stays
        // ahead of the inflate step below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Matching the screen width together with BOTTOM gravity makes the dialog span edge to
        // edge along the bottom of the screen.
        attributes.width = ScreenUtils.getScreenWidth();
        window.setAttributes(attributes);
        //绑定视图
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_contacts_info, null, false);
        setContentView(binding.getRoot());
        bindData();
        binding.setOnClickListener(this::onViewClick);
    }


}
