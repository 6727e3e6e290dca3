/*
 * Builds one PDF from images the user picks. The choose view opens a multi-select image picker.
 * merge then works on an IO thread: it decodes each image, adds a page sized to that image with
 * the image drawn at the origin, saves the document under a timestamped name in the pdf folder and
 * records the path. The result is shown on the main thread, with a loading dialog up meanwhile.
 */
package com.tool.newfile9.ui.pdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.databinding.ActivityPdf2MergeBinding;
import com.tool.newfile9.entitys.PdfConvertEntity;
import com.tool.newfile9.utils.SimpleObserver;
import com.tool.newfile9.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.xiaoleida.csql.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.List;

/** Type 1 ("图片转PDF"): writes the chosen images as one PDF, one page per image, and records it. */
public class PDF2MergeActivity extends BaseActivity<ActivityPdf2MergeBinding, BasePresenter> {

    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), this::merge);

    /**
     * Callers pass a type and a title; initView shows the title in the header.
     */
    public static void start(Context context, int type, String title) {
        context.startActivity(new Intent(context, PDF2MergeActivity.class)
                .putExtra("type", type).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf2_merge);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) finish();
        else if (v.getId() == R.id.tv_choose) picker.launch("image/*");
    }

    private void merge(List<Uri> uris) {
        // A cancelled picker can return null or an empty list; either one ends here before the
        // dialog is shown.
        if (uris == null || uris.isEmpty()) return;
        showLoadingDialog();
        Observable.<String>create(emitter -> {
            String path = VTBStringUtils.getBaseFilePath(this, "pdf") + File.separator + System.currentTimeMillis() + ".pdf";
            try (PDDocument doc = new PDDocument()) {
                for (Uri uri : uris) {
                    Bitmap bitmap;
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        // Each image is decoded and its input stream closed before any PDF work is
                        // done for it.
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    // LosslessFactory stores the pixels without lossy recompression.
                    PDImageXObject image = LosslessFactory.createFromImage(doc, bitmap);
                    // The page is the bitmap's pixel size in PDF units, so a 1080 by 1920 image
                    // makes a 1080 by 1920 page, and drawing at 0,0 covers it exactly.
                    PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                    doc.addPage(page);
                    try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                        content.drawImage(image, 0, 0);
                    }
                    bitmap.recycle();
                }
                // Saved before the try block closes the document; a failure here or on any image
                // means no record and no path.
                doc.save(path);
            }
            // The record is written only after the file exists on disk.
            DatabaseManager.getInstance(this).getPdfConvertDao().insert(new PdfConvertEntity(path));
            emitter.onNext(path);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onNext(String path) {
                        hideLoadingDialog();
                        binding.tvResult.setText(MessageFormat.format("已保存到：{0}", path));
                        ToastUtils.showShort("转换成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception in the worker lambda, such as an image that cannot be
                        // opened or decoded, ends here.
                        hideLoadingDialog();
                        ToastUtils.showShort("转换失败，请重试");
                    }
                });
    }
}
