/*
 * Shows the saved PDF conversion records from the local database as a vertical list, and offers
 * two conversion entry points behind a storage-permission prompt. initView builds the adapter that
 * getNow, bindEvent and deleteRecord all use, and onResume reloads the list each time the fragment
 * comes back to the front. Database reads and deletes run on an RxJava io thread, and their
 * results come back on the main thread, where the empty-state label and the adapter are updated.
 * Tapping a record opens it. Its more button offers rename, which saves the new path on the
 * record, and delete, which removes the record; both end with a reload.
 */
package com.tool.newfile9.ui.mime.main.fra;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.common.FileTypeManager;
import com.kathline.library.type.ImageType;
import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.databinding.FraMainFourBinding;
import com.tool.newfile9.entitys.PdfConvertEntity;
import com.tool.newfile9.ui.adapter.PdfConvertAdapter;
import com.tool.newfile9.ui.media.ImageShowActivity;
import com.tool.newfile9.ui.pdf.PDF2ImageActivity;
import com.tool.newfile9.ui.pdf.PDF2MergeActivity;
import com.tool.newfile9.utils.SimpleObserver;
import com.tool.newfile9.utils.VTBStringUtils;
import com.tool.newfile9.widget.dialog.FileMoreDialog;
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

import java.util.List;

public class FourMainFragment extends BaseFragment<FraMainFourBinding, BasePresenter> {

    /**
     * Created in initView and null until then; getNow checks for null, but bindEvent does not.
     */
    private PdfConvertAdapter adapter;

    /**
     * Loads every conversion record through the DAO's getAll and passes the result to the adapter.
     * It returns at once while the adapter is still null, so a call made before initView does
     * nothing.
     */
    private void getNow() {
        if (adapter == null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<PdfConvertEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<PdfConvertEntity>> emitter) throws Throwable {
                        // Runs on the io scheduler and emits a single onNext, with no onComplete
                        // after it.
                        emitter.onNext(DatabaseManager.getInstance(requireContext()).getPdfConvertDao().getAll());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<PdfConvertEntity>>() {
                    @Override
                    public void onNext(List<PdfConvertEntity> pdfConvertEntities) {
                        // A null or empty result shows the empty label, and the adapter is still
                        // given the same value just after.
                        if (pdfConvertEntities == null || pdfConvertEntities.isEmpty()) {
                            binding.tvDataEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvDataEmpty.setVisibility(View.GONE);
                        }
                        adapter.addAllAndClear(pdfConvertEntities);
                    }
                });
    }

    /**
     * API 30 (R) and above ask for the single all-files access permission, while older versions
     * ask for the read and write pair.
     */
    private String[] getPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }

    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is used here without a null check, so this must run after initView has created
        // it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PdfConvertEntity>() {
            @Override
            public void onItemClick(View view, int position, PdfConvertEntity itemData) {
                // Paths whose detected type is an ImageType open in the in-app image viewer. Any
                // other type is handed to FileTypeManager to open, together with the clicked view.
                if (FileTypeManager.getInstance().getFileType(itemData.getPath()) instanceof ImageType) {
                    ImageShowActivity.startActivity(mContext, itemData.getPath());
                } else {
                    FileTypeManager.getInstance().openFile(itemData.getPath(), view);
                }
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<PdfConvertEntity>() {
            @Override
            public void onButtonClick(View view, int position, PdfConvertEntity itemData) {
                if (view.getId() == R.id.iv_select) {
                } else if (view.getId() == R.id.iv_more) {

                    // After a rename, the new path is saved on the record and the list is
                    // reloaded from the database rather than edited in place.
                    new FileMoreDialog(mContext, itemData.getPath(), 1, new FileMoreDialog.FileMoreCallback() {
                        @Override
                        public void onRenamed(String newPath) {
                            // The in-memory entity is changed first so that the DAO update writes
                            // the new path. The update runs directly inside this callback, not
                            // through Schedulers.io() like the load and the delete.
                            itemData.setPath(newPath);
                            DatabaseManager.getInstance(requireContext()).getPdfConvertDao().update(itemData);
                            getNow();
                        }

                        @Override
                        public void onDelete() {
                            deleteRecord(itemData);
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Deletes the given record on an io thread. The observable emits no item and only completes,
     * so the success toast and the reload both happen in onComplete on the main thread.
     */
    public void deleteRecord(PdfConvertEntity entity) {
        Observable.create(new ObservableOnSubscribe<List<PdfConvertEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<PdfConvertEntity>> emitter) throws Throwable {
                        DatabaseManager.getInstance(requireContext()).getPdfConvertDao().delete(entity);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<PdfConvertEntity>>() {
                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("删除成功");
                        // Reloading from the database makes the list drop the deleted record.
                        getNow();
                    }

                    @Override
                    public void onNext(@NonNull List<PdfConvertEntity> pdfConvertEntities) {

                    }
                });
    }

    @Override
    public void initView() {
        // Starts with no data, so content arrives only through getNow. Each row uses the
        // conversion-record item layout.
        adapter = new PdfConvertAdapter(mContext, null, R.layout.item_pdf_convert_record);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // 10 dp is converted to pixels for the current screen density before being used as the
        // spacing between rows.
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(10)));
        binding.rv.setAdapter(adapter);
    }

    /**
     * Shows a confirmation prompt before requesting the set from getPermission(). The caller's
     * listener is invoked only when the request succeeds, and then always with true. A refusal
     * shows the grant-storage toast here, and the listener is not called.
     */
    private void requestPermission(XXPermissionManager.PermissionListener permissionListener) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean requestResult) {
                        if (requestResult) {
                            if (permissionListener != null) {
                                permissionListener.requestResult(true);
                            }
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, getPermission());
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        // Each entry point opens its screen only after the permission request succeeds: ll_01 goes
        // to the PDF-to-image screen, and ll_02 starts the merge screen with the argument 1 and a
        // title string.
        if (viewId == R.id.ll_01) {
            requestPermission(granted -> {
                if (granted) {
                    skipAct(PDF2ImageActivity.class);
                } else {
                    ToastUtils.showShort("请授予存储权限");
                }
            });
        } else if (viewId == R.id.ll_02) {
            requestPermission(granted -> {
                if (granted) {
                    PDF2MergeActivity.start(mContext, 1, "图片转PDF");
                } else {
                    ToastUtils.showShort("请授予存储权限");
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume shows records added by the conversion screens once the user
        // returns to this page.
        getNow();
    }

}
