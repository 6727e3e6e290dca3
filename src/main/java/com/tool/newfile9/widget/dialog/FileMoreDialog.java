/*
 * A menu dialog of actions on one file path: rename, detail, delete, compress or extract, encrypt,
 * move out of the encrypted space, and share. Clicking any item first dismisses the menu, then
 * either calls the FileMoreCallback directly or opens a confirm or input dialog whose positive
 * answer does the work. Rename and delete change the file here before telling the callback;
 * compress, encrypt, decode and detail are left to the callback. Which items show depends on
 * encrypted, fileType and whether the path is a zip type.
 */
package com.tool.newfile9.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.common.FileTypeManager;
import com.kathline.library.type.ZipType;
import com.tool.newfile9.databinding.LayoutFileMoreBinding;
import com.tool.newfile9.entitys.ReceiveRecordEntity;
import com.vbalbum.basealbum.utils.VtbShareUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xiaoleida.csql.R;

import java.io.File;

/**
 * 文件更多操作弹窗
 */
public class FileMoreDialog extends Dialog implements DialogInterface.OnDismissListener {

    private LayoutFileMoreBinding binding;
    private final Context context;
    ReceiveRecordEntity entity;

    /**
     * No constructor sets this, so it stays false unless code in the package sets it before
     * onCreate; true swaps the rename item for decode.
     */
    boolean encrypted;

    String filePath;
    /**
     * 1 hides compress, 2 hides compress and share; any other value, including the 0 left by the
     * first two constructors, shows both.
     */
    private int fileType;
    private FileMoreCallback callback;

    public FileMoreDialog(@NonNull Context context, ReceiveRecordEntity entity, FileMoreCallback callback) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.entity = entity;

        // entity must not be null; only its path is read here.
        this.filePath = entity.filePath;
        this.callback = callback;
    }

    public FileMoreDialog(@NonNull Context context, String filePath, FileMoreCallback callback) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.filePath = filePath;
        this.callback = callback;
    }

    public FileMoreDialog(@NonNull Context context, String filePath, int fileType, FileMoreCallback callback) {
        super(context);
        this.context = context;
        this.filePath = filePath;
        this.fileType = fileType;
        this.callback = callback;
    }

    private void doCompress() {
        if (callback != null) {
            callback.onCompress();
        }
    }

    private void updateMenu() {
        binding.tvRename.setVisibility(encrypted ? View.GONE : View.VISIBLE);
        binding.tvDecode.setVisibility(encrypted ? View.VISIBLE : View.GONE);
        binding.tvCompress.setVisibility(fileType == 1 ? View.GONE : View.VISIBLE);
        // Runs whatever fileType is, so a zip path relabels the compress item as extract even when
        // it is hidden.
        if (FileTypeManager.getInstance().getFileType(filePath) instanceof ZipType) {
            binding.tvCompress.setText("解压缩");
        }
        // 类型为 2 时隐藏压缩与分享
        if (fileType == 2) {
            binding.tvCompress.setVisibility(View.GONE);
            binding.tvShare.setVisibility(View.GONE);
        }
    }

    private void showRenameDialog() {
        // Passes the current file name to InputDialog with renameFile as the handler for the
        // entered text.
        new InputDialog(context, new File(filePath).getName(), str -> renameFile(str)).show();
    }

    /**
     * 重命名文件
     * @param newName 新文件名
     */
    private void renameFile(String newName) {

        // The target stays in the same folder, e.g. /sdcard/a.txt with b.txt gives /sdcard/b.txt;
        // an existing target stops before any rename is tried.
        String newPath = new File(filePath).getParent() + File.separator + newName;
        if (new File(newPath).exists()) {
            ToastUtils.showShort("该文件已存在，请重新输入文件名");
            return;
        }
        if (!FileUtils.rename(filePath, newName)) {
            ToastUtils.showShort("重命名失败");
            return;
        }
        // Scanning both paths lets the media store drop the old entry and add the new one.
        MediaScannerConnection.scanFile(context, new String[]{filePath, newPath}, null, null);
        ToastUtils.showShort("重命名成功");
        // filePath still holds the old path; only the callback receives the new one.
        if (callback != null) {
            callback.onRenamed(newPath);
        }
    }

    private void confirmCompress() {
        // The same zip check picks the prompt, while doCompress only calls the callback, which
        // decides between compressing and extracting.
        String tips = FileTypeManager.getInstance().getFileType(filePath) instanceof ZipType ? "是否解压缩文件" : "是否压缩文件";
        new TitleConfirmDialog(context, tips, () -> doCompress()).show();
    }

    private void doEncrypt() {
        if (callback != null) {
            callback.onEncrypt();
        }

    }

    private void confirmDelete() {
        DialogUtil.showConfirmRreceiptDialog(context, "", "是否删除当前记录？", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // onDelete is called after the delete attempt whether or not it succeeded, and
                // also when the path is empty.
                if (!TextUtils.isEmpty(filePath)) {
                    FileUtils.delete(filePath);
                }
                if (callback != null) {
                    callback.onDelete();
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void confirmEncrypt() {
        new TitleConfirmDialog(context, "是否加密文件", () -> doEncrypt()).show();
    }

    private void doDecode() {
        if (callback != null) {
            callback.onDecode();
        }
    }

    private void confirmDecode() {
        new TitleConfirmDialog(context, "是否移出加密空间", () -> doDecode()).show();
    }

    public void onMenuClicked(View view) {
        // Dismissing first keeps the menu from staying behind the follow-up dialogs.
        dismiss();

        if (view.getId() == R.id.tv_rename) {
             showRenameDialog();
        } else if (view.getId() == R.id.tv_detail) {
            if (callback != null) {
                callback.onDetail();
            }
        } else if (view.getId() == R.id.tv_delete) {
            confirmDelete();
        } else if (view.getId() == R.id.tv_compress) {
            confirmCompress();
        } else if (view.getId() == R.id.tv_encrypt) {
            confirmEncrypt();
        } else if (view.getId() == R.id.tv_decode) {
            confirmDecode();
        } else if (view.getId() == R.id.tv_share) {
            // The authority is the package name plus .fileProvider, which has to match a
            // FileProvider registered by the app.
            VtbShareUtils.shareFile(context, context.getPackageName() + ".fileProvider", filePath);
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
        // requestFeature has to come before setContentView below.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Leaves 80dp in total beside the centered dialog, e.g. 1080 px at density 3 gives 840 px.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80);
        window.setAttributes(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_file_more, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onMenuClicked);
        // The dialog listens to itself, but onDismiss has an empty body, so dismissal triggers
        // nothing here.
        setOnDismissListener(this);
        // Runs after inflation because it reads the binding's views.
        updateMenu();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    /**
     * Subclasses must implement onRenamed and onDelete; the other hooks default to doing nothing.
     */
    public static abstract class FileMoreCallback {
        /*文件压缩*/
        public void onCompress() {

        }
        public void onEncrypt() {

        }
        public abstract void onRenamed(String newPath);
        public abstract void onDelete();

        public void onDetail() {

        }

        public void onDecode() {

        }

    }

}
