/*
 * Converts a user-picked PDF into numbered JPEG files. A tap on the choose view opens the system
 * content picker for PDFs, and its result goes to convert. convert renders the pages on an IO
 * thread, stores the paths in the PdfConvert table in one insert, and reports the page count and
 * folder back on the main thread, with a loading dialog shown for the whole run.
 */
package com.tool.newfile9.ui.pdf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.databinding.ActivityPdf2ImageBinding;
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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/** Writes every page of a chosen PDF as a JPEG into one new folder and records each image. */
public class PDF2ImageActivity extends BaseActivity<ActivityPdf2ImageBinding, BasePresenter> {

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts.
     */
    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::convert);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_2_image);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) finish();
        else if (v.getId() == R.id.tv_choose) picker.launch("application/pdf");
    }

    private void convert(Uri uri) {
        // GetContent hands back null when the picker is cancelled.
        if (uri == null) return;
        showLoadingDialog();
        // Computed once on the main thread so the worker and the result text name the same
        // timestamped folder.
        String dir = VTBStringUtils.getBaseFilePath(this, "pdf2image") + File.separator + System.currentTimeMillis();
        Observable.<Integer>create(emitter -> {
            new File(dir).mkdirs();
            // Both the input stream and the document are closed when the block ends, even on
            // failure; any exception thrown in this lambda reaches onError.
            try (InputStream in = getContentResolver().openInputStream(uri); PDDocument doc = PDDocument.load(in)) {
                PDFRenderer renderer = new PDFRenderer(doc);
                List<PdfConvertEntity> records = new ArrayList<>();
                for (int i = 0; i < doc.getNumberOfPages(); i++) {
                    Bitmap bitmap = renderer.renderImage(i);
                    // Files are numbered from 1, so a three-page PDF gives 1.jpg, 2.jpg and 3.jpg.
                    String path = dir + File.separator + (i + 1) + ".jpg";
                    try (OutputStream out = new FileOutputStream(path)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    // Freeing each page bitmap before rendering the next keeps only one page in
                    // memory.
                    bitmap.recycle();
                    records.add(new PdfConvertEntity(path));
                }
                // Records are inserted only after every page is written; a failure part way
                // through leaves the earlier images in the folder but records none.
                DatabaseManager.getInstance(this).getPdfConvertDao().insert(records);
                emitter.onNext(records.size());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onNext(Integer pages) {
                        // Both paths hide the dialog shown before the work started.
                        hideLoadingDialog();
                        binding.tvResult.setText(MessageFormat.format("共{0}页，已保存到：{1}", pages, dir));
                        ToastUtils.showShort("转换成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showShort("转换失败，请重试");
                    }
                });
    }
}
