/*
 * Builds the home page: a storage usage bar, file counts for audio, video and documents, an
 * installed-app count, and a strip of up to five image thumbnails. onResume recomputes the storage
 * figures each time. When storage access is already held, it also refreshes the counts and
 * thumbnails; otherwise it hides the thumbnails and shows a request button. Row clicks open media
 * lists by type after a storage-permission prompt. Thumbnail clicks open the image whose path
 * queryImage stored on the view, and a successful request from the button runs the same refresh as
 * onResume.
 */
package com.tool.newfile9.ui.mime.main.fra;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.tool.newfile9.databinding.FraMainOneBinding;
import com.tool.newfile9.ui.media.AppListActivity;
import com.tool.newfile9.ui.media.ImageShowActivity;
import com.tool.newfile9.ui.media.LocalMediaListActivity;
import com.tool.newfile9.utils.MediaUtils;
import com.tool.newfile9.utils.VTBStringUtils;
import com.viterbi.basecore.AdPage;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.xiaoleida.csql.R;

import java.text.MessageFormat;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    private static final String TAG = "OneMainFragment";

    /**
     * On API 30 and above this is the all-files access check; below that, only the read permission
     * is tested.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Splits by API level the same way as checkStoragePermission: the single all-files permission
     * from API 30, and the read and write pair before it.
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

    private String getReadPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Manifest.permission.MANAGE_EXTERNAL_STORAGE;
        } else {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The banner is attached once, at view creation, into container5. The page ad, by
        // contrast, is requested by onResume each time.
        AdManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    private void queryCount(){
        // MessageFormat formats a numeric argument with the locale's grouping, so 1234 documents
        // show as "1,234个文件" in an English locale.
        binding.tv01.setText(MessageFormat.format("{0}个文件", MediaUtils.getAudioCount(mContext)));
        binding.tv02.setText(MessageFormat.format("{0}个文件", MediaUtils.getVideoCount(mContext)));
        binding.tv04.setText(MessageFormat.format("{0}个文件", MediaUtils.getDocumentCount(mContext)));
        // The app count is filled only while the label is still blank, and only once the
        // is_request_package_list flag has been saved as true. After that, later resumes do not
        // recompute it.
        if(TextUtils.isEmpty(binding.tv03.getText().toString())){
            if(SPUtils.getInstance().getBoolean("is_request_package_list")){
                binding.tv03.setText(MessageFormat.format("{0}个应用", VTBStringUtils.getUserAppCount(mContext)));
            }
        }
    }

    private void queryImage(){
        // Shows the thumbnail grid and hides the request button, the reverse of what onResume does
        // when access is missing.
        binding.ivImg01.setVisibility(View.VISIBLE);
        binding.glImg.setVisibility(View.VISIBLE);
        binding.tvRequest.setVisibility(View.INVISIBLE);

        ImageView[] views = {
                binding.ivImg01,
                binding.ivImg02,
                binding.ivImg03,
                binding.ivImg04,
                binding.ivImg05
        };
        // The loop indexes views by list position, so the list must not hold more than five paths.
        // If it holds fewer, the views past its end are cleared of picture and path.
        List<String> list = MediaUtils.getImageList(mContext, views.length);
        for (int i = 0; i < views.length; i++) {
            if (i < list.size()) {
                Glide.with(mContext).load(list.get(i)).into(views[i]);
                // the image path is kept on the view, under a tag id of its own that Glide's
                // ViewTarget does not read, so a click can open it
                views[i].setTag(R.id.image_path_tag, list.get(i));
            } else {
                Glide.with(mContext).clear(views[i]);
                views[i].setTag(R.id.image_path_tag, null);
            }
        }
    }

    /**
     * Wraps the confirmation prompt and the permission request. The listener is called only when
     * the request succeeds, and then with true; a refusal ends in the toast here.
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
        int id = view.getId();
        // The more link and the five thumbnails share one branch, and only the more link goes
        // through the permission prompt.
        if (id == R.id.tv_more || id == R.id.iv_img_01 || id == R.id.iv_img_02 || id == R.id.iv_img_03 || id == R.id.iv_img_04 || id == R.id.iv_img_05) {
            if (id == R.id.tv_more) {
                requestPermission(granted -> LocalMediaListActivity.startActivity(mContext, "image"));
            } else {
                // Reads the path that queryImage left under image_path_tag. A cleared or
                // never-filled view holds null, which fails the instanceof check, so the click
                // does nothing.
                Object tag = view.getTag(R.id.image_path_tag);
                if (tag instanceof String) {
                    ImageShowActivity.startActivity(mContext, (String) tag);
                }
            }
        } else if (id == R.id.tv_request) {
            // Reached only after the request succeeds. It fills the counts and thumbnails at once
            // instead of waiting for the next resume.
            requestPermission(new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllGranted) {
                    queryCount();
                    queryImage();
                }
            });
        } else if (id == R.id.ll_01) {
            // Each media row opens the same list activity with a type key: audio, video or
            // document.
            requestPermission(granted -> LocalMediaListActivity.startActivity(mContext, "audio"));
        } else if (id == R.id.ll_02) {
            requestPermission(granted -> LocalMediaListActivity.startActivity(mContext, "video"));
        } else if (id == R.id.ll_03) {
            // The app list opens without any storage prompt.
            skipAct(AppListActivity.class);
        } else if (id == R.id.ll_04) {
            requestPermission(granted -> LocalMediaListActivity.startActivity(mContext, "document"));
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();

        // 1 - availableSpace / totalSpace is the used fraction. For example, 64 GB total and 16 GB
        // available gives 0.75, shown as 75%. A totalSpace of 0 gives NaN or Infinity from the
        // float division rather than an exception.
        long totalSpace = SDCardUtils.getExternalTotalSize();
        long availableSpace = SDCardUtils.getExternalAvailableSize();
        // The (int) cast truncates, so a used fraction of 0.759 becomes 75.9 and then 75, never
        // rounding up to 76.
        binding.progress.setProgress((int) ((1 - (availableSpace / (float) totalSpace)) * 100));
        binding.tvProgress.setText(MessageFormat.format("{0}%", (int) ((1 - (availableSpace / (float) totalSpace)) * 100)));
        // Used bytes are total minus available, and each figure is formatted by bytes2kb.
        binding.tvStorage.setText(VTBStringUtils.bytes2kb(totalSpace - availableSpace) + "/" + VTBStringUtils.bytes2kb(totalSpace));
        binding.tvStorage01.setText(VTBStringUtils.bytes2kb(totalSpace - availableSpace));
        binding.tvStorage02.setText(VTBStringUtils.bytes2kb(availableSpace));

        // Counts and thumbnails are queried only when access is already held; otherwise the grid
        // is hidden and the tv_request button is shown instead.
        if (checkStoragePermission()) {
            queryCount();
            queryImage();
        } else {
            binding.ivImg01.setVisibility(View.INVISIBLE);
            binding.glImg.setVisibility(View.INVISIBLE);
            binding.tvRequest.setVisibility(View.VISIBLE);
        }
        // The page ad is requested on every resume.
        AdManager.getInstance().showPageAd(getActivity(), AdPage.ONE_MAIN);
    }
}
