/*
 * Lists sendable items in five tabs. It sends one file to a receiver whose Wi-Fi details are read
 * from a QR code. sendFile stores the path and type, then startScan asks for storage, location and
 * camera permissions and launches the scanner. Its result goes to connectWifi, which joins the
 * scanned network and works out the receiver's address. connectServer then submits a
 * FileSenderTask to a shared executor. The task's callbacks are posted to the UI thread to drive
 * one reused progress dialog, and a success saves a device record and a transmission record. The
 * path, type, scanned text, network callback and task are kept in fields between these steps, and
 * onDestroy releases them.
 */
package com.tool.newfile9.ui.transmissio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.dao.DeviceRecordDao;
import com.tool.newfile9.databinding.ActivitySendFilesBinding;
import com.tool.newfile9.entitys.DeviceRecordEntity;
import com.tool.newfile9.ui.transmissio.data.PhoneNameInfo;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.utils.ExecutorManager;
import com.vbft.filetransmission.utils.VTBStringUtils;
import com.vbft.filetransmission.utils.VbftRecordUtils;
import com.vbft.filetransmission.utils.WifiLManager;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;
import com.vbft.filetransmission.widget.dialog.ProgressDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.xiaoleida.csql.R;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 发送文件
 */
public class SendFilesActivity extends BaseActivity<ActivitySendFilesBinding, BasePresenter> {
    private String TAG = "---------------------";
    private WifiManager wifiManager;
    private ConnectivityManager cm;
    // 要传的文件路径
    private String filePath;
    private int fileType;
    List<Fragment> mFragmentList;
    private ProgressDialog.Builder builder;
    /**
     * The running sender and its future are kept so onDestroy can cancel the transfer.
     */
    private FileSenderTask task;
    private Future taskFuture;
    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;
    /**
     * The network request callback is kept so onDestroy can unregister it and clear the process
     * binding.
     */
    private ConnectivityManager.NetworkCallback callback;
    /**
     * Raw scanned QR text, kept so the success handler can parse the same network details again
     * for the device record.
     */
    private String wifiInfo;
    private ProgressDialog dialog;
    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the activity is started. A cancelled scan, or one that returns no data, leaves
     * nothing to connect to and is ignored.
     */
    private ActivityResultLauncher scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                wifiManager.startScan();
                // CameraScan.parseScanResult pulls the decoded QR text from the result intent, and
                // that text drives the whole connection.
                connectWifi(CameraScan.parseScanResult(result.getData()));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_send_files);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initTabs();
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // One builder and one dialog serve the whole activity. Every transfer callback changes the
        // title, progress and button text through this builder, and showSending displays the
        // dialog.
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        builder.setOnClick(this);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Does nothing when the path is empty or no file exists there. Path and type are stored before
     * the scan starts because connectServer reads them only after the QR result comes back.
     */
    public void sendFile(String path, int type) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                filePath = path;
                fileType = type;
                startScan();
            }
        }
    }

    /**
     * The adapter and the tab listener are created only on the first call. Each call then clears
     * the adapter and adds five fresh fragments. Any earlier mediator is detached before a new one
     * is attached, so tabs are not configured twice. The titles list is indexed by page position,
     * so its order must match the fragment order.
     */
    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 5 equals the page count, so all five list pages stay alive when the user
            // swipes.
            binding.viewpager.setOffscreenPageLimit(5);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast works because onConfigureTab gives every tab a TextView as its
                    // custom view.
                    TextView customView = (TextView) tab.getCustomView();
                    customView.setTextColor(getResources().getColor(com.kwad.sdk.R.color.white, null));
                    customView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView customView = (TextView) tab.getCustomView();
                    customView.setTextColor(0xff333333);
                    customView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        titles.add("音频");
        titles.add("图片");
        titles.add("视频");
        titles.add("联系人");
        titles.add("应用");
        mFragmentList = new ArrayList<>();
        mFragmentList.add(AudioListFragment.newInstance());
        mFragmentList.add(PictureListFragment.newInstance());
        mFragmentList.add(VideoListFragment.newInstance());
        mFragmentList.add(ContactsListFragment.newInstance());
        mFragmentList.add(AppListFragment.newInstance());
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        if (mMediator != null) {
            mMediator.detach();
        }
        // The strategy builds each tab's TextView in the unselected style (dark grey, 14sp,
        // centred, padded 12dp each side). The selection listener above later recolours it.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        String title = titles.get(position);
                        TextView textView = new TextView(mContext);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        textView.setText(title);
                        textView.setTextColor(0xff333333);
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackgroundResource(R.drawable.tab_background);
                        textView.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
                        tab.setCustomView(textView);
                    }
                }
        );
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // Cancels with interruption so a running sender task can stop. Whether or not a task
        // started, the network request ends and the process network binding is cleared so later
        // traffic is no longer forced onto the requested Wi-Fi network.
        if (task != null && taskFuture != null) {
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }
        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            cm.bindProcessToNetwork(null);
        }
    }

    /**
     * 开始扫描
     */
    @SuppressLint("MissingPermission")
    private void startScan() {
        // With all four permissions granted and Wi-Fi on, the QR scanner opens only if a file path
        // is stored; without one, a toast prompts the user to pick a file. When Wi-Fi is off, the
        // user is asked to turn it on and must start the send again afterwards. A denial does
        // nothing.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用存储、相机和位置权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            if (wifiManager.isWifiEnabled()) {
                                if (!StringUtils.isEmpty(filePath)) {
                                    wifiManager.startScan();
                                    // The QR scanner's result goes to scanLauncher, which
                                    // continues the send in connectWifi.
                                    scanLauncher.launch(new Intent(mContext, CaptureActivity.class));
                                } else {
                                    ToastUtils.showShort(getString(R.string.vbtf_file_picker));
                                }
                            } else {
                                ToastUtils.showLong(getString(R.string.vbtf_open_wifi));
                                WifiLManager.openWifi(mContext);
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /**
     * The scanned text is split by WifiLManager.getSSidAndShareKey: index 0 is used as the SSID
     * and index 1 as the key. On Android 10 and later, the network is asked for through a WPA2
     * network specifier. On older versions, a WifiConfiguration is added and enabled. Either path
     * ends in connectServer with the receiver's address.
     */
    @SuppressLint("MissingPermission")
    private void connectWifi(String wifi) {
        wifiInfo = wifi;
        wifiManager.startScan();
        Log.e("-------------------", "wifiInfo: -->" + wifi);
        String[] ssidAndShareKey = WifiLManager.getSSidAndShareKey(wifi);
        WifiConfiguration wifiConfiguration = WifiLManager.createWifiConfig(ssidAndShareKey[0], ssidAndShareKey[1]);
        Log.e("-------------------", "addNetworkwifi: -->" + ssidAndShareKey[0] + "  " + ssidAndShareKey[1]);
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
            specifierBuilder.setSsid(ssidAndShareKey[0]);
            specifierBuilder.setWpa2Passphrase(ssidAndShareKey[1]);
            WifiNetworkSpecifier specifier = specifierBuilder.build();
            NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            requestBuilder.setNetworkSpecifier(specifier);
            NetworkRequest request = requestBuilder.build();
            // cm and callback are stored in fields so onDestroy can unregister the request and
            // undo the process binding.
            cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // Binding the process to this network sends the sender task's sockets over
                        // the joined Wi-Fi, not over another network such as mobile data.
                        cm.bindProcessToNetwork(network);
                        LinkProperties linkProperties = cm.getLinkProperties(network);
                        // The receiver's address is taken as the first DNS server reported for
                        // this network. Without one there is no receiver to send to.
                        if (linkProperties == null || linkProperties.getDnsServers().isEmpty()) {
                            ToastUtils.showShort("无法连接到热点请手动连接");
                            return;
                        }
                        InetAddress inetAddress = linkProperties.getDnsServers().get(0);
                        connectServer(inetAddress.getHostAddress());
                        // connectServer runs from this network callback, so the transfer starts
                        // only once the requested network is reported available.
                        super.onAvailable(network);
                    }
                };
                cm.requestNetwork(request, callback);
            }
        } else {
            // The WifiConfiguration built from the scanned SSID and key is used only on this
            // branch.
            int networkId = wifiManager.addNetwork(wifiConfiguration);
            Log.e("-------------------", "addNetwork: -->" + networkId);
            // addNetwork answers -1 on failure; any other network id is enabled. A failure asks
            // the user to connect by hand.
            if (networkId != -1) {
                result = wifiManager.enableNetwork(networkId, true);
            }

            Log.e("-------------------", "isSuccess--" + result);
            if (result) {
                // On this path the receiver's address is the DHCP gateway, read once the scanned
                // network is enabled.
                DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                connectServer(Formatter.formatIpAddress(dhcpInfo.gateway));
            } else {
                ToastUtils.showShort("无法连接到热点请手动连接");
            }
        }
    }

    /**
     * 发送文件
     *
     * @param hostAddr 接收端地址
     */
    private void connectServer(String hostAddr) {
        // Re-checks that the file exists, because time passes between sendFile and the network
        // coming up. A missing file starts no transfer and shows no message. The sender name is
        // read from the default shared preferences under "username" and falls back to "Unknown".
        File file = new File(filePath);
        if (file.exists()) {
            SharedPreferences sharedPreferences = PreferenceManager.
                    getDefaultSharedPreferences(this);
            FileTransfer fileTransfer = new FileTransfer(file);
            fileTransfer.setFileType(fileType);
            fileTransfer.setSenderName(sharedPreferences.
                    getString("username", "Unknown"));
            // For type 5, the file is parsed as a JSON list of PhoneNameInfo, and only its first
            // entry is attached to the transfer as a JSON extra. An empty file or an empty list
            // leaves no extra.
            if (fileType == 5) {
                String json = FileIOUtils.readFile2String(new File(filePath));
                if (!TextUtils.isEmpty(json)) {
                    List<PhoneNameInfo> modelList = GsonUtils.fromJson(json, new TypeToken<List<PhoneNameInfo>>() {
                    }.getType());
                    if (modelList.size() > 0) {
                        fileTransfer.setExtra(GsonUtils.toJson(modelList.get(0)));
                    }
                }
            }

            Log.i(TAG, "File to be sent：" + fileTransfer);
            // The task reports progress through onTransferChangeListener. Its future is kept so
            // onDestroy can cancel it with interruption.
            task = new FileSenderTask(fileTransfer,
                    hostAddr, onTransferChangeListener);
            taskFuture = ExecutorManager.getInstance().getExecutor()
                    .submit(task);
        }
    }

    /**
     * The sender task calls these methods from its executor thread. Each one hands its work to the
     * UI thread through runOnUiThread, because the dialog and views may only be touched on the
     * main thread.
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {
        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            runOnUiThread(() -> checkMd5Start());
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> logReceive(fileTransfer));
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> showSending());
        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer,
                                      long timeRemaining,
                                      int percentDone,
                                      double speed,
                                      long expectedTime,
                                      double transferredSize,
                                      long fileSize) {
            // Of the progress values, only the percentage is shown. Time, speed and size are not
            // used.
            runOnUiThread(() -> updateProgress(percentDone));
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            runOnUiThread(() -> handleTransferSucceed(fileTransfer));
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            runOnUiThread(() -> handleTransferFailed(e));
        }

        private void checkMd5Start() {
            if (!isFinishing() && !isDestroyed()) {
            }
        }

        private void logReceive(FileTransfer fileTransfer) {
            if (!isFinishing() && !isDestroyed()) {
                Log.e("fileReceive--->", fileTransfer.toString());
            }
        }

        // Resets the dialog to progress 0 with a sending title and shows it, the only place the
        // dialog is shown.
        private void showSending() {
            builder.setTitle("正在发送");
            builder.setProgress(0);
            dialog.show();
        }

        private void updateProgress(int percentDone) {
            if (!isFinishing() && !isDestroyed()) {
                // The finishing and destroyed checks stop updates from reaching the dialog after
                // the activity is closing.
                builder.setProgress(percentDone);
            }
        }

        private void handleTransferSucceed(FileTransfer fileTransfer) {
            if (!isFinishing() && !isDestroyed()) {
                // Progress is pinned to 100 and the button text set to "完成", so the dialog shows
                // completion even if the last progress callback reported less.
                builder.setProgress(100).setTitle("发送完成").setButtonText("完成");
                // The stored QR text is parsed again. Its three parts give the new
                // DeviceRecordEntity, whose device name is the lookup key below.
                String[] info = WifiLManager.getSSidAndShareKey(wifiInfo);
                DeviceRecordEntity recordEntity = new DeviceRecordEntity(info[2], info[0], info[1]);
                DeviceRecordDao deviceRecordDao = DatabaseManager
                        .getInstance(getApplicationContext()).getDeviceRecordDao();
                DeviceRecordEntity byDeviceName = deviceRecordDao.findByDeviceName(recordEntity.getDeviceName());
                // An existing record with the same device name is deleted before the insert, so
                // sending to the same device again replaces its record.
                if (byDeviceName != null) {
                    deviceRecordDao.delete(byDeviceName);
                }
                deviceRecordDao.insert(recordEntity);
                // The transfer is also written to the transmission record, flagged as successful.
                VbftRecordUtils.insertTransmissionRecord(fileTransfer, true);
            }
        }

        private void handleTransferFailed(Exception e) {
            // The exception is logged even when the activity is closing, and only the dialog
            // update depends on the activity still being alive.
            Log.e("fileTransfer--->", e.toString());
            if (!isFinishing() && !isDestroyed()) {
                // Progress is set to 100 on failure as well, so the bar ends full and the title
                // carries the failed state.
                builder.setTitle("发送失败").setProgress(100);
            }
        }
    };
}
