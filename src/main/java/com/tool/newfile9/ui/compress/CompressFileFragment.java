/*
 * Lists local documents or zip archives, picked by the type argument, and lets the user open,
 * compress, extract, rename, inspect or delete them. newInstance puts type in the arguments,
 * onCreate reads it, and initView picks the file filter and adapter kind from it, so type is set
 * before the view is built. Each resume checks storage access: with it, getData reloads the list
 * through ZFileLoader; without it the request button shows, and tapping it asks for permission
 * before loading. Compressing and extracting run on the io scheduler behind a loading dialog and
 * record the result under type.
 */
package com.tool.newfile9.ui.compress;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.common.FileTypeManager;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileLoader;
import com.kathline.library.type.ImageType;
import com.kathline.library.type.VideoType;
import com.kathline.library.type.ZipType;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.kathline.library.util.ZipUtils;
import com.tool.newfile9.databinding.FragmentCompressFileBinding;
import com.tool.newfile9.common.constant.FileFilters;
import com.tool.newfile9.ui.adapter.LocalMediaAdapter;
import com.tool.newfile9.ui.dkplayer.DkPlayerActivity;
import com.tool.newfile9.ui.media.ImageShowActivity;
import com.tool.newfile9.utils.SimpleObserver;
import com.tool.newfile9.utils.VTBStringUtils;
import com.tool.newfile9.widget.dialog.FileMoreDialog;
import com.tool.newfile9.widget.popup.TransferPopup;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.xiaoleida.csql.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CompressFileFragment extends BaseFragment<FragmentCompressFileBinding, BasePresenter> {

    private LocalMediaAdapter adapter;

    private ZFileSelectFolderDialog dialog;

    /**
     * File extensions given to ZFileLoader.load, set in initView: DOCUMENT when type is 0, ZIP for
     * any other value.
     */
    private String[] filterArray;
    private String TAG = "CompressFileFragment";

    private boolean isInit = false;
    /**
     * Comes from the fragment arguments; it picks the filter and adapter kind, decides whether the
     * item menu compresses (type not 1) or extracts (type 1), and is passed on when a compress
     * record is written.
     */
    private int type;
    private static final String ARG_TYPE = "type";

    /**
     * On Android 11 and later this means all-files access, which matches the
     * MANAGE_EXTERNAL_STORAGE request in getPermission; earlier versions need only the read
     * permission.
     */
    private boolean checkReadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Zips one file or folder into an archive named after its base name, so /x/report.pdf becomes
     * report.zip, and records it under type. The local media list uses it too. The work runs on the
     * io scheduler and the result is handled on the main thread.
     */
    public static void compress(BaseFragment<?, ?> host, ZFileBean bean, int type) {
        // The dialog is hidden again in onNext or onError, both of which run on the main thread
        // because of observeOn.
        host.showLoadingDialog();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                // Default output folder; on Android 11 and later it is replaced just below.
                String filePath = VTBStringUtils.getBaseFilePath(host.requireContext(), "compress");
                // On Android 11+ the archive goes to a folder in shared external storage
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    filePath = PathUtils.getExternalStoragePath() + File.separator + "compress";
                    if (!new File(filePath).exists()) {
                        new File(filePath).mkdirs();
                    }
                }
                // The archive takes the source's base name, and the folder path, not the archive
                // path, is what the success toast shows.
                String zipPath = filePath + File.separator + FileUtils.getFileNameNoExtension(bean.getFilePath()) + ".zip";
                ZipUtils.zipFolder(bean.getFilePath(), zipPath);
                // Scanning makes the new archive visible to the media store before the record is
                // written.
                com.tool.newfile9.utils.FileUtils.scanFile(host.requireContext(), zipPath);
                VTBStringUtils.insertCompressRecord(zipPath, type);
                emitter.onNext(filePath);
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        host.hideLoadingDialog();
                        ToastUtils.showShort(MessageFormat.format("压缩成功，请前往该文件夹下查看：{0}", s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        host.hideLoadingDialog();
                        ToastUtils.showShort("压缩失败，请重试");
                    }
                });

    }

    /**
     * Deletes each file and rescans its path so the media store drops the entry. Items leave the
     * adapter only after the whole loop has run, and a file that could not be deleted stays.
     */
    private void delete(List<ZFileBean> list) {
        List<ZFileBean> deleted = new ArrayList<>();
        for (ZFileBean bean : list) {
            if (FileUtils.delete(bean.getFilePath())) {
                deleted.add(bean);
            }
            MediaScannerConnection.scanFile(mContext, new String[]{bean.getFilePath()}, null, null);
        }
        ToastUtils.showShort(deleted.size() == list.size() ? "删除成功" : "删除失败");
        adapter.removeData(deleted);
    }

    /**
     * A null or empty result shows tvError and empties the list.
     */
    private void getData() {
        // Marks that a load has been started at least once.
        isInit = true;
        ZFileLoader fileLoader = new ZFileLoader(mContext, new ZFileLoader.OnLoadListener() {
            @Override
            public void onLoaded(List<ZFileBean> data) {
                // A non-empty list hides tvError again, so a reload after files appear clears an
                // earlier empty state.
                if (data == null || data.isEmpty()) {
                    binding.tvError.setVisibility(View.VISIBLE);
                } else {
                    binding.tvError.setVisibility(View.GONE);
                }
                // The loader's list, even when null, is passed straight to the adapter.
                adapter.addAllAndClear(data);
            }

        });
        fileLoader.load(filterArray);
    }

    /**
     * Asks for the same access that checkReadPermission tests: all-files access on Android 11 and
     * later, read plus write before that.
     */
    private String[] getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    public static CompressFileFragment newInstance(int type) {
        CompressFileFragment fragment = new CompressFileFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback gets requestResult(true) only when every permission passed; on refusal it is
     * not called and a toast asks for storage access instead.
     */
    private void requestPermission(XXPermissionManager.PermissionListener callback) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllPass) {
                        if (isAllPass) {
                            if (callback != null) {
                                callback.requestResult(true);
                            }
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                },
                getPermission()
        );
    }

    /**
     * Opens a folder picker and extracts into the folder chosen there; the dialog is kept in a
     * field.
     */
    private void showUnzipDialog(ZFileBean bean) {
        dialog = ZFileSelectFolderDialog.newInstance("解压");
        dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {

            @Override
            public void invoke(String path) {
                unzip(bean, path);
            }
        });
        dialog.show(mContext.getSupportFragmentManager(), "----------------");
    }

    /**
     * Extracts into a subfolder of dir named after the archive, so archive a.zip with dir
     * /sdcard/Download ends in /sdcard/Download/a.
     */
    private void unzip(ZFileBean bean, String dir) {
        showLoadingDialog();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                String filePath = dir + File.separator + FileUtils.getFileNameNoExtension(bean.getFilePath());
                List<File> files = com.blankj.utilcode.util.ZipUtils.unzipFile(bean.getFilePath(), filePath);
                // The record is written and onNext reached only when unzipFile returns a list.
                if (files != null) {
                    VTBStringUtils.insertCompressRecord(filePath, type);
                    emitter.onNext(filePath);
                }
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        hideLoadingDialog();
                        ToastUtils.showShort(MessageFormat.format("解压缩成功，请前往该文件夹下查看：{0}", s));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoadingDialog();
                        ToastUtils.showShort("解压缩失败，请重试");
                    }
                });

    }

    @Override
    public void bindEvent() {
        // Routes the layout's clicks, such as the permission request button, to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean bean) {
                // Outside selection mode a tap opens the file; in selection mode it is passed to
                // addSelected.
                if (!adapter.isSelecting()) {
                    // Video and image files open in viewers inside the app and archives go to the
                    // extract flow. Everything else is passed to openFile together with the tapped
                    // view.
                    if (FileTypeManager.getInstance().getFileType(bean.getFilePath()) instanceof VideoType) {
                        DkPlayerActivity.start(mContext, bean.getFilePath(), "", false);
                    } else if (FileTypeManager.getInstance().getFileType(bean.getFilePath()) instanceof ImageType) {
                        ImageShowActivity.startActivity(mContext, bean.getFilePath());
                    } else if (FileTypeManager.getInstance().getFileType(bean.getFilePath()) instanceof ZipType) {
                        unzip(bean);
                    } else {
                        FileTypeManager.getInstance().openFile(bean.getFilePath(), view);
                    }
                } else {
                    adapter.addSelected(bean);
                }
            }

        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean bean) {
                // The select icon goes through the same addSelected path as a tap in selection
                // mode; the more icon opens the per-file menu.
                if (view.getId() == R.id.iv_select) adapter.addSelected(bean);
                else if (view.getId() == R.id.iv_more) {
                    new FileMoreDialog(mContext, bean.getFilePath(), new FileMoreDialog.FileMoreCallback() {
                        @Override
                        public void onCompress() {
                            // Type 1 lists archives, so the menu action extracts; for every other
                            // type it zips the file with the static compress.
                            if (type == 1) {
                                unzip(bean);
                            } else {
                                compress(CompressFileFragment.this, bean, type);
                            }
                        }

                        @Override
                        public void onDetail() {
                            new TransferPopup(mContext).showFor(view, bean, false);
                        }

                        @Override
                        public void onRenamed(String newName) {
                            // Reloads the whole list so the renamed entry shows its new name.
                            getData();
                        }

                        @Override
                        public void onDelete() {
                            // Resolves to the single-item delete, which removes only this entry.
                            delete(bean);
                        }
                    }).show();
                }
            }

        });
    }

    @Override
    public void initView() {
        // Must run after onCreate has read type, because filterArray is first used by getData.
        if (type == 0) filterArray = FileFilters.DOCUMENT;
        else filterArray = FileFilters.ZIP;

        // The adapter starts without data; rows arrive when getData's loader returns.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.item_local_file, type == 0 ? "document" : "zip");
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12f)));
        binding.rv.setAdapter(adapter);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_compress_file;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_request) {
            // This listener runs only after all permissions passed, so it hides the request button
            // and loads without checking isAllPass.
            requestPermission(new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllPass) {
                    binding.tvRequest.setVisibility(View.GONE);
                    getData();
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so files changed elsewhere show up when the user comes back;
        // the request button appears only while access is missing.
        if (checkReadPermission()) {
            getData();
            binding.tvRequest.setVisibility(View.GONE);
        } else {
            binding.tvRequest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public entry for a reload from outside the fragment; it does the same as the resume path
     * without the permission check.
     */
    public void refresh() {
        getData();
    }

    /**
     * On failure nothing is rescanned and the list stays as it is; on success the path is
     * rescanned so the media store drops the entry, then the row is removed.
     */
    private void delete(ZFileBean bean) {
        if (!FileUtils.delete(bean.getFilePath())) {
            ToastUtils.showShort("删除失败");
            return;
        }
        MediaScannerConnection.scanFile(mContext, new String[]{bean.getFilePath()}, null, null);
        ToastUtils.showShort("删除成功");
        adapter.remove(bean);
    }

    /**
     * Storage permission is asked again before each extraction; the folder picker opens only after
     * it passes.
     */
    private void unzip(ZFileBean bean) {
        requestPermission(new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllPass) {
                if (isAllPass) {
                    showUnzipDialog(bean);
                } else {
                    ToastUtils.showShort("请授予存储权限");
                }
            }
        });

    }
}
