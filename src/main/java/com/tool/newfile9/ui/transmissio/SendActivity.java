/*
 * Offers picture, video and audio sending for the device named in the launching intent. A click on
 * one of the three send options asks for storage permissions and, once they are granted, opens
 * TransferFileActivity with media type 1 (picture), 2 (video) or 3 (audio).
 */
package com.tool.newfile9.ui.transmissio;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tool.newfile9.databinding.ActivitySendBinding;
import com.vbft.filetransmission.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.xiaoleida.csql.R;

public class SendActivity extends BaseActivity<ActivitySendBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_send);
    }

    @Override
    public void bindEvent() {
        // The layout and the included title bar both send clicks to onClickCallback, so the back
        // arrow and the three send options share one switch.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // When the "deviceName" extra is missing or empty, the device name view keeps the text
        // from the layout.
        String deviceName = getIntent().getStringExtra("deviceName");
        if (!TextUtils.isEmpty(deviceName)) {
            binding.tvDeviceName.setText(deviceName);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.tv_send_picture:
                go2MediaList(1);
                break;

            case R.id.tv_send_video:
                go2MediaList(2);
                break;

            case R.id.tv_send_audio:
                go2MediaList(3);
                break;

        }
    }

    /**
     * The type is passed unchanged to TransferFileActivity. It opens only when both storage
     * permissions are granted; a denial shows a toast and the screen stays as it is.
     */
    private void go2MediaList(int type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            TransferFileActivity.start(mContext, type);
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
