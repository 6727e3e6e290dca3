/*
 * Shows the list of stored transfer records and is the entry point for sending, receiving,
 * compressing and unzipping files. Each time it resumes, it reads every record from the transfer
 * database on an IO thread and passes the list to the adapter on the main thread. Tapping a record
 * opens it in a viewer chosen by its numeric file type. Its more button offers rename, delete and
 * detail actions, and rename and delete reload the list when they finish. The send and receive
 * screens open only after a storage permission prompt, and on Android 10 and later receiving also
 * needs a location provider switched on.
 */
package com.tool.newfile9.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.common.FileTypeManager;
import com.tool.newfile9.databinding.FraMainFileTransferBinding;
import com.tool.newfile9.ui.compress.CompressFilesActivity;
import com.tool.newfile9.ui.compress.UnzipActivity;
import com.tool.newfile9.ui.dkplayer.DkPlayerActivity;
import com.tool.newfile9.ui.media.ImageShowActivity;
import com.tool.newfile9.ui.transmissio.SendFilesActivity;
import com.tool.newfile9.ui.transmissio.TransferFileActivity;
import com.tool.newfile9.ui.transmissio.adapter.TransferRecordAdapter;
import com.tool.newfile9.utils.SimpleObserver;
import com.tool.newfile9.utils.VTBStringUtils;
import com.tool.newfile9.widget.popup.TransferPopup;
import com.tool.newfile9.widget.dialog.ContactsInfoDialog;
import com.tool.newfile9.widget.dialog.FileMoreDialog;
import com.tool.newfile9.widget.dialog.FileTypeSelectDialog;
import com.vbft.filetransmission.dao.VbftDatabaseManager;
import com.vbft.filetransmission.entitys.TransmissionRecordEntity;
import com.vbft.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.viterbi.basecore.BaseCoreManager;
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

/**
 * Uses the shared base fragment with no presenter of its own, so all logic lives in this class.
 */
public class FileTransferMainFragment extends BaseFragment<FraMainFileTransferBinding, BasePresenter> {

    public static FileTransferMainFragment newInstance() {
        return new FileTransferMainFragment();
    }

    /**
     * A single popup, created in initView and reused for every detail request from the more menu.
     */
    TransferPopup pop;

    /**
     * Built in initView, and getNow and bindEvent both depend on it, so initView must run before
     * either of them.
     */
    private TransferRecordAdapter adapter;

    private int type = 1;

    /**
     * Reloads the whole table every time it is called; it never merges with the current list, so
     * the latest database contents always replace what is shown.
     */
    private void getNow() {

        // Returns without loading if initView has not yet created the adapter, so a resume that
        // arrives first does nothing.
        if (adapter == null) return;

        Observable.create(new ObservableOnSubscribe<List<TransmissionRecordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<TransmissionRecordEntity>> emitter) throws Throwable {
                // Emits one list from the DAO and never calls onComplete; the query runs on the IO
                // scheduler and the result is delivered on the main thread.
                emitter.onNext(VbftDatabaseManager.getInstance(requireContext()).getTransmissionRecordDao().getAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<TransmissionRecordEntity>>() {
                    @Override
                    public void onNext(List<TransmissionRecordEntity> transmissionRecordEntities) {
                        // A null or empty result shows the empty-data label, and any non-empty
                        // list hides it.
                        if (null == transmissionRecordEntities || transmissionRecordEntities.isEmpty()) {
                            binding.tvDataEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvDataEmpty.setVisibility(View.GONE);
                        }
                        // The result reaches the adapter even when it is null or empty.
                        adapter.addAllAndClear(transmissionRecordEntities);
                    }
                });
    }

    @Override
    public void initView() {
        pop = new TransferPopup(mContext);
        adapter = new TransferRecordAdapter(mContext, null, R.layout.item_file_transfer_record);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Adds 16 dp of padding around each row, converted to pixels for the current screen
        // density.
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16)));
        binding.rv.setAdapter(adapter);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_file_transfer;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up records that changed while another screen was in
        // front, such as after sending, receiving or deleting.
        getNow();
        // Reports that the main page has resumed to the shared core manager.
        BaseCoreManager.getInstance().onPageResume(getActivity(), com.viterbi.basecore.BaseCoreConstants.MAIN_PAGE);
    }

    @Override
    public void bindEvent() {
        // Routes the layout's click events to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TransmissionRecordEntity>() {
            @Override
            public void onItemClick(View view, int position, TransmissionRecordEntity transmissionRecordEntity) {
                //根据记录的文件类型打开对应的查看方式
                if (transmissionRecordEntity.getFileType() == 1) {//图片
                    ImageShowActivity.startActivity(mContext, transmissionRecordEntity.getFilePath());
                } else if (transmissionRecordEntity.getFileType() == 2) {//视频
                    // Plays the video at the record's path with an empty title, passing false as
                    // the last flag.
                    DkPlayerActivity.start(mContext, transmissionRecordEntity.getFilePath(), "", false);
                } else if (transmissionRecordEntity.getFileType() == 5) {//联系人
                    new ContactsInfoDialog(mContext, transmissionRecordEntity).show();
                }
                else if (transmissionRecordEntity.getFileType() == 6) {//应用
                    // Type 6 records are treated as installable packages, so the stored path is
                    // handed to the system installer.
                    AppUtils.installApp(transmissionRecordEntity.getFilePath());
                } else {//文件
                    FileTypeManager.getInstance().openFile(transmissionRecordEntity.getFilePath(), view);
                }
            }
        });

        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<TransmissionRecordEntity>() {
            @Override
            public void onButtonClick(View view, int position, TransmissionRecordEntity record) {
                if (view.getId() == R.id.iv_select) {//选择

                } else if (view.getId() == R.id.iv_more) {//更多
                    // Opens the per-record menu with mode 1. Each callback acts on the record
                    // captured for this row.
                    new FileMoreDialog(mContext, record.getFilePath(), 1, new FileMoreDialog.FileMoreCallback() {
                        @Override
                        public void onRenamed(String newName) {
                            // The new name becomes the record's path, the row is updated on the
                            // calling thread, and the list is then reloaded.
                            record.setFilePath(newName);
                            VbftDatabaseManager.getInstance(requireContext()).getTransmissionRecordDao().update(record);
                            getNow();
                        }

                        @Override
                        public void onDelete() {
                            deleteRecord(record);
                        }

                        @Override
                        public void onDetail() {
                            // Contact records (type 5) show their details in a dialog. Every other
                            // type is converted to a ZFileBean and shown in the shared popup,
                            // anchored to the tapped button.
                            if (record.getFileType() == 5) {//联系人

                                new ContactsInfoDialog(mContext, record).show();

                            } else {
                                pop.showFor(view, VTBStringUtils.toZFileBean(record), false);
                            }
                        }
                    }).show();
                }
            }
        });
    }


    /**
     * Deletes one record on an IO thread. The source only completes and never emits, so onNext
     * stays empty and only onComplete runs, showing a toast and reloading the list on the main
     * thread.
     */
    public void deleteRecord(TransmissionRecordEntity data) {
        Observable.create(new ObservableOnSubscribe<List<TransmissionRecordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<TransmissionRecordEntity>> emitter) throws Throwable {
                VbftDatabaseManager.getInstance(requireContext()).getTransmissionRecordDao().delete(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<TransmissionRecordEntity>>() {
                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("删除成功");
                        getNow();
                    }

                    @Override
                    public void onNext(@NonNull List<TransmissionRecordEntity> records) {
                    }
                });
    }


    /**
     * Works like the single-record delete, but passes the whole list to the DAO in one call and
     * reloads once after all of them are removed.
     */
    public void deleteRecord(List<TransmissionRecordEntity> data) {
        Observable.create(new ObservableOnSubscribe<List<TransmissionRecordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<TransmissionRecordEntity>> emitter) throws Throwable {
                VbftDatabaseManager.getInstance(requireContext()).getTransmissionRecordDao().delete(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<TransmissionRecordEntity>>() {
                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("删除成功");
                        getNow();
                    }

                    @Override
                    public void onNext(@NonNull List<TransmissionRecordEntity> records) {
                    }
                });
    }


    /**
     * Shows a short toast, then opens the system location-source settings with request code 3000.
     * Reached from toReceiveFile when no location provider is enabled.
     */
    public void openGPS(Context mContext) {
        Toast.makeText(mContext, "当前应用缺少必要权限。请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT).show();
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 3000);
    }

    
    @Override
    public void onClickCallback(View view) {
        // Sending and receiving each run their own permission checks. Compression needs the
        // version-dependent storage permission first, and unzip opens directly with no prompt.
        switch (view.getId()) {
            case R.id.iv_send_file://发送文件
                toSendFile();
                break;
            case R.id.iv_receive_file://接收文件
                toReceiveFile();
                break;
            case R.id.tv_01://文件压缩
                requestPermission(new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isForce) {
                        // Runs only when permission was granted, because requestPermission
                        // forwards only the granted case.
                        skipAct(CompressFilesActivity.class);
                    }
                });
                break;
            case R.id.tv_02://文件解压
                skipAct(UnzipActivity.class);
                break;
            default:
                break;
        }
    }

    /*
     * 弹窗选择要发送的文件类型
     *
     * */
    private void sendFile() {

        // Maps each button in the dialog to a media-type code: picture 1, video 2, audio 3, app 6,
        // contact 5. Any other view id does nothing.
        new FileTypeSelectDialog(mContext, view -> {

            if (view.getId() == R.id.tv_send_picture) {

                go2MediaList(1);

            } else if (view.getId() == R.id.tv_send_video) {

                go2MediaList(2);

            } else if (view.getId() == R.id.tv_send_audio) {

                go2MediaList(3);//音频

            } else if (view.getId() == R.id.tv_send_app) {

                go2MediaList(6);//应用

            } else if (view.getId() == R.id.tv_send_contact) {

                go2MediaList(5);//联系人

            }
        }).show();

    }

    /**
     * On Android 11 (API 30) and later, asks for all-files access. Older versions get the separate
     * read and write storage permissions.
     */
    private String[] getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //Android 11及以上

            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};

        } else {

            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        }
    }

    private void requestPermission(XXPermissionManager.PermissionListener listener) {

        // Asks for the permissions from getPermission behind a confirmation popup.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(FileTransferMainFragment.this,
 true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isForce) {

                // A true result counts as granted and is passed on as true, unless no listener was
                // given. A false result only shows a toast and never reaches the listener.
                if (isForce) {

                    if (listener != null) {
                        listener.requestResult(true);
                    }

                } else {

                    ToastUtils.showShort("请授予存储权限");
                }

            }
        }, getPermission());

    }

    /**
     * 获取媒体列表
     * 1图片，2视频，3音频，5联系人，6应用
     *
     * @param mediaType 媒体类型
     */
    private void go2MediaList(int mediaType) {
        // Takes the context rather than the fragment as its permission host, and always requests
        // read and write storage whatever the Android version.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isForce) {

                if (isForce) {
                    // The chosen media type goes unchanged to the transfer screen, so it must use
                    // the same codes listed above.
                    TransferFileActivity.start(requireContext(), mediaType);
                } else {
                    ToastUtils.showShort("请授予存储权限");
                }

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void toReceiveFile() {
        // On Android 10 (API 29) and later, location services must be on before anything else
        // happens. When both providers are off, the user is sent to settings and no permission
        // prompt appears. Below API 29, the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isOPen(mContext)) {

            openGPS(mContext);

        } else {

            // Requests storage and fine location together. ReceiverActivity opens only when they
            // are granted, and a denial shows no message.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(FileTransferMainFragment.this,
                    true, true, "", "当前功能需要使用存储和位置权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isForce) {
                            if (isForce) {
                                skipAct(ReceiverActivity.class);
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Returns true when the GPS or the network provider is enabled. For example, with GPS off and
     * network on, the result is still true; only both off gives false.
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    private void toSendFile() {

        // Requests read and write storage, then opens the send screen, or shows a toast asking for
        // storage permission when denied.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(FileTransferMainFragment.this,
                true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isForce) {

                        if (isForce) {

                            skipAct(SendFilesActivity.class);
                        } else {

                            ToastUtils.showShort("请授予存储权限");
                        }

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void setGenderAvatar() {

    }

}
