/*
 * Lets the user pick files from four tabbed lists (audio, image, video, document) and pack the
 * selection into one named zip archive. initTabs builds a ViewPager2 with one
 * LocalMediaListFragment per tab and binds it to the TabLayout with custom text views. The confirm
 * button takes the selection of the visible tab only, asks for an archive name, then copies the
 * files into a temporary folder on the io scheduler, zips that folder, scans the archive and
 * deletes the folder. Success or failure is reported by toast on the main thread.
 */
package com.tool.newfile9.ui.compress;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZipUtils;
import com.kwad.sdk.R;
import com.tool.newfile9.databinding.ActivityCompressFilesBinding;
import com.tool.newfile9.ui.media.LocalMediaListFragment;
import com.tool.newfile9.utils.SimpleObserver;
import com.tool.newfile9.utils.VTBStringUtils;
import com.tool.newfile9.widget.dialog.InputDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CompressFilesActivity extends BaseActivity<ActivityCompressFilesBinding, BasePresenter> {

    private TabLayoutMediator mMediator;
    /**
     * Holds the tab fragments in pager order, so index n is the page at position n; compress reads
     * the current page through this list.
     */
    List<LocalMediaListFragment> mFragmentList;
    private ViewPager2Adapter v2Adapter;

    private void compress() {
        // Only the visible tab's selection is zipped; selections made on other tabs are ignored.
        LocalMediaListFragment fragment = mFragmentList.get(binding.viewpager.getCurrentItem());
        List<ZFileBean> list = fragment.getSelectedData();

        if (list.isEmpty()) {
            ToastUtils.showShort("请选择要压缩的文件");
            return;
        }
        // The list is captured now, so changes to the selection while the dialog is open are not
        // seen.
        new InputDialog(mContext, "压缩设置", "", "请输入压缩包名称", new InputDialog.InputConfirmListener() {
            @Override
            public void onConfirm(String newName) {
                compress(newName, list);
            }
        }).show();
    }

    /**
     * The first call creates the adapter, registers the tab listener and attaches the adapter to
     * the pager; later calls reuse them and only rebuild the fragments and the mediator.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 5 covers all four pages, so every tab fragment stays alive along with its
            // selection.
            binding.viewpager.setOffscreenPageLimit(5);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast holds because onConfigureTab gives every tab a TextView as its
                    // custom view.
                    TextView tabTextView = (TextView) tab.getCustomView();
                    tabTextView.setTextColor(getResources().getColor(R.color.white, null));  // 设置选中文字颜色
                    tabTextView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tabTextView = (TextView) tab.getCustomView();
                    tabTextView.setTextColor(0xFF333333);  // 设置未选中文字颜色
                    tabTextView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        // Titles must stay in the same order as mFragmentList, since onConfigureTab looks them up
        // by page position.
        List<String> titles = new ArrayList<>();
        titles.add("音频");
        titles.add("图片");
        titles.add("视频");
        titles.add("文档");

        mFragmentList = new ArrayList<>();
        mFragmentList.add(LocalMediaListFragment.newInstance("audio"));
        mFragmentList.add(LocalMediaListFragment.newInstance("image"));
        mFragmentList.add(LocalMediaListFragment.newInstance("video"));
        mFragmentList.add(LocalMediaListFragment.newInstance("document"));

        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // The previous mediator is detached first so the tab layout is never bound by two
        // mediators at once.
        if (mMediator != null) mMediator.detach();
        mMediator = new TabLayoutMediator(binding.tabLayout,
                binding.viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        String title = titles.get(position);
                        TextView textView = new TextView(mContext);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);  // 使用SP设置字体大小，确保缩放适应
                        textView.setText(title);
                        textView.setTextColor(0xFF333333);  // 设置未选中的文字颜色
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackgroundResource(com.xiaoleida.csql.R.drawable.tab_background);  // 设置背景
                        textView.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
                        tab.setCustomView(textView);  // 设置自定义布局
                    }
                }
        );
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initTabs();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both the button and its surrounding layout start the same compression.
        if (id == com.xiaoleida.csql.R.id.btn_confirm || id == com.xiaoleida.csql.R.id.cl_confirm) {
            compress();
        } else if (id == com.xiaoleida.csql.R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.xiaoleida.csql.R.layout.activity_compress_files);
    }

    /**
     * Runs on the io scheduler; any exception in subscribe, including a failed copy, reaches
     * onError, which hides the loading dialog and shows a failure toast.
     */
    private void compress(String name, List<ZFileBean> files) {
        showLoadingDialog();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                // Copy the selected files into a temporary folder, zip it, then remove the folder
                String folderPath = VTBStringUtils.getBaseFilePath(mContext, "compress") + File.separator + name;
                // When a folder named after the input already exists, the current time in
                // milliseconds is appended, so name "docs" becomes "docs" followed by that number,
                // and earlier copies are not mixed in.
                if (new File(folderPath).exists()) {
                    folderPath = VTBStringUtils.getBaseFilePath(mContext, "compress") + File.separator + name + System.currentTimeMillis();
                }
                if (!new File(folderPath).exists()) {
                    new File(folderPath).mkdirs();
                }
                for (ZFileBean bean : files) {
                    // Each file is copied under its own name, so the archive has a flat layout. A
                    // name that an earlier file took gets a number, as a(1).mp3, and a failed copy
                    // fails the archive.
                    String copyPath = folderPath + File.separator + FileUtils.getFileName(bean.getFilePath());
                    String extension = FileUtils.getFileExtension(bean.getFilePath());
                    // When the file has no extension, no dot is added, so a second "notes" becomes
                    // "notes(1)".
                    for (int i = 1; new File(copyPath).exists(); i++) {
                        copyPath = folderPath + File.separator + FileUtils.getFileNameNoExtension(bean.getFilePath()) + "(" + i + ")" + (extension.isEmpty() ? "" : "." + extension);
                    }
                    if (!FileUtils.copy(bean.getFilePath(), copyPath)) {
                        throw new IOException("copy failed: " + bean.getFilePath());
                    }
                }
                // The archive sits next to the temporary folder, and the same timestamp suffix
                // keeps an existing archive of that name from being overwritten.
                String zipPath = VTBStringUtils.getBaseFilePath(mContext, "compress") + File.separator + name + ".zip";
                if (new File(zipPath).exists()) {
                    zipPath = VTBStringUtils.getBaseFilePath(mContext, "compress") + File.separator + name + System.currentTimeMillis() + ".zip";
                }
                ZipUtils.zipFolder(folderPath, zipPath);
                com.tool.newfile9.utils.FileUtils.scanFile(mContext, zipPath);
                // The copies are removed only after zipping and scanning; on an exception before
                // this line the folder stays behind.
                FileUtils.delete(folderPath);
                // The archive path is what the success toast shows.
                emitter.onNext(zipPath);
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        hideLoadingDialog();
                        ToastUtils.showShort(MessageFormat.format("压缩成功，请前往该文件夹下查看：{0}", s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        ToastUtils.showShort("压缩失败，请重试");
                    }
                });


    }
}
