/*
 * Lists the local files of one category, chosen by the type argument, and lets the user open,
 * select and delete them. initView maps the type to a title and an extension filter, builds the
 * adapter and loads the files through ZFileLoader. Swipe refresh and rename reuse the same filter
 * to reload. An edit mode, toggled from the title button, shows the delete bar and resets the
 * selection tip. Deleted files are passed to the media scanner and removed from the adapter, so
 * the list follows the files on disk.
 */
package com.tool.newfile9.ui.media;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.common.FileTypeManager;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileLoader;
import com.kathline.library.type.ImageType;
import com.kathline.library.type.VideoType;
import com.tool.newfile9.common.constant.FileFilters;
import com.tool.newfile9.databinding.FragmentLocalMediaListBinding;
import com.tool.newfile9.ui.adapter.LocalMediaAdapter;
import com.tool.newfile9.ui.compress.CompressFileFragment;
import com.tool.newfile9.ui.dkplayer.DkPlayerActivity;
import com.tool.newfile9.utils.VTBStringUtils;
import com.tool.newfile9.widget.dialog.FileMoreDialog;
import com.tool.newfile9.widget.dialog.MyLoadingDialog;
import com.tool.newfile9.widget.popup.TransferPopup;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.xiaoleida.csql.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地媒体文件、 根据文件类型展示
 */
public class LocalMediaListFragment extends BaseFragment<FragmentLocalMediaListBinding, BasePresenter> {

    /**
     * Argument key written by newInstance and read back in initView. Its value is one of the type
     * strings initView matches, such as "image" or "zip".
     */
    public static final String KEY_TYPE = "FILE_TYPE";

    private LocalMediaAdapter adapter;
    private String type;
    /**
     * Set once in initView and passed unchanged to every reload. A type with no matching branch
     * leaves it null, and that null goes to the loader each time.
     */
    private String[] filterArray;

    public static LocalMediaListFragment newInstance(String type) {
        LocalMediaListFragment mediaListFragment = new LocalMediaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        mediaListFragment.setArguments(bundle);
        return mediaListFragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_local_media_list;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getString(KEY_TYPE);
            // Each type branch below overwrites the heading, so this "title" argument stays
            // visible only for a type that matches no branch.
            String keyword = getArguments().getString("title");
            if (!TextUtils.isEmpty(keyword)) {
                binding.tvTitle.setText(keyword);
            }
        }
        if (TextUtils.equals("image", type)) {
            binding.tvTitle.setText("我的相册");
            filterArray = new String[]{"png", "jpg", "jpeg"};
        } else if (TextUtils.equals("video", type)) {
            binding.tvTitle.setText("我的视频");
            filterArray = new String[]{"mp4", "mkv", "3gp"};
        } else if (TextUtils.equals("audio", type)) {
            binding.tvTitle.setText("我的音频");
            filterArray = new String[]{"mp3", "aac", "wav"};
        } else if (TextUtils.equals("document", type)) {
            binding.tvTitle.setText("我的文档");
            filterArray = FileFilters.DOCUMENT;
        } else if (TextUtils.equals("apk", type)) {
            binding.tvTitle.setText("安装包");
            filterArray = new String[]{"apk"};
        } else if (TextUtils.equals("zip", type)) {
            binding.tvTitle.setText("压缩包");
            filterArray = FileFilters.ZIP;
        }

        // Starts with no data. initDatas fills it from the loader callback, which also decides
        // whether the empty text and the edit button show.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.item_local_file, type);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16)));
        // Item clicks open the file only while isSelecting() returns false. Otherwise they add the
        // item to the selection.
        adapter.selectable = true;
        binding.ry.setAdapter(adapter);
        initDatas(filterArray);
    }

    private String[] getPermission() {
        // From Android 11 (API level R) all-files access is requested instead of the separate read
        // and write pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    /**
     * Shows the loading dialog, and the callback hides it on both the empty and non-empty paths.
     * An empty result empties the list and hides the edit button with INVISIBLE, so its layout
     * space is kept; a later non-empty result shows it again.
     */
    private void initDatas(String[] filter) {
        MyLoadingDialog loadingDialog = new MyLoadingDialog();
        loadingDialog.showAllowingStateLoss(getChildFragmentManager(), "  ");
        new ZFileLoader(mContext, new ZFileLoader.OnLoadListener() {
            @Override
            public void onLoaded(List<ZFileBean> beanList) {
                // A null result is treated the same as an empty list, and it is still handed to
                // the adapter after the visibility change.
                if (beanList == null || beanList.isEmpty()) {
                    binding.tvDataEmpty.setVisibility(View.VISIBLE);
                    binding.tvTitleRight.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvDataEmpty.setVisibility(View.GONE);
                    binding.tvTitleRight.setVisibility(View.VISIBLE);
                }
                adapter.addAllAndClear(beanList);
                loadingDialog.hideDialog();
            }
        }).load(filter);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off right away, but the reload runs one second later. The
                // loading dialog therefore appears only once the delayed reload starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDatas(filterArray);
                    }
                }, 1000);
                binding.swipeFresh.setRefreshing(false);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean data) {
                // Outside selection mode a click opens the file by its detected type. Videos go to
                // the player, images to the image viewer, and anything else to
                // FileTypeManager.openFile with the clicked row view.
                if (!adapter.isSelecting()) {
                    //播放视频
                    if (FileTypeManager.getInstance().getFileType(data.getFilePath()) instanceof VideoType) {
                        DkPlayerActivity.start(mContext,data.getFilePath(),"",false);
                    } else if (FileTypeManager.getInstance().getFileType(data.getFilePath()) instanceof ImageType) {
                        //显示图片
                        ImageShowActivity.startActivity(mContext, data.getFilePath());
                    } else {
                        //打开其他媒体文件
                        FileTypeManager.getInstance().openFile(data.getFilePath(), view);
                    }
                } else { //选择
                    adapter.addSelected(data, 20);
                    // The count is read back from the adapter after the call, so the tip shows the
                    // adapter's own selection size rather than a local counter.
                    binding.tvSelectedTip.setText(MessageFormat.format("你已选择{0}个文件", adapter.getSelectedData().size()));
                }
            }
        });

        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean data) {
                // The two row buttons are told apart by view id. Any other id falls through with
                // no action.
                if (view.getId() == R.id.iv_select) { //选择
                    adapter.addSelected(data, 20);
                    binding.tvSelectedTip.setText(MessageFormat.format("你已选择{0}个文件", adapter.getSelectedData().size()));
                } else if (view.getId() == R.id.iv_more) { //更多
                    new FileMoreDialog(mContext, data.getFilePath(), new FileMoreDialog.FileMoreCallback() {
                        @Override
                        public void onRenamed(String name) {
                            // A rename reloads the whole list with the current filter, so the
                            // renamed entry comes fresh from the loader instead of being patched
                            // in place.
                            initDatas(filterArray);
                        }

                        @Override
                        public void onDelete() {
                            // Goes through the single-file delete, which shows its own toast and
                            // removes just this row.
                            delete(data);
                        }

                        @Override
                        public void onCompress() {
                            CompressFileFragment.compress(LocalMediaListFragment.this, data, 0);
                        }

                        @Override
                        public void onDetail() {
                            // The details popup is anchored to the more button that was tapped,
                            // not to the whole row.
                            new TransferPopup(mContext).showFor(view, data, false);
                        }

                    }).show();
                }
            }
        });

    }

    @Override
    public void onClickCallback(View view) {
        // The back ids are matched here only so that they fall through with no action.
        if (view.getId() == R.id.iv_title_back || view.getId() == R.id.iv_back) {
            //返回键在此不作处理
        } else if (view.getId() == R.id.tv_title_right) {
            //选择 取消选择
            changeEditStatus();
        } else if (view.getId() == R.id.tv_delete) {
            //删除
            List<ZFileBean> selected = adapter.getSelectedData();
            // The selection is read once, before the dialog opens. confirm later deletes that same
            // list object.
            if (selected.isEmpty()) {
                ToastUtils.showShort("请选择要删除的文件");
            } else {
                DialogUtil.showConfirmRreceiptDialog(mContext, "删除文件", "是否要删除所选择的文件?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        delete(selected);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        }
    }

    public List<ZFileBean> getSelectedData(){
        return adapter.getSelectedData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 清除选择状态
        if (!adapter.getSelectedData().isEmpty()) {
            // Coming back to this fragment, for example from the player, drops any selection. Edit
            // mode itself is left as it was.
            adapter.unselectAll();
        }
    }

    /**
     * 删除
     *
     * @param datas
     */
    private void delete(List<ZFileBean> datas) {
        // Each path is rescanned after deletion so the media store drops the entry and other media
        // lists stop showing it. A file that could not be deleted stays in the list.
        List<ZFileBean> deleted = new ArrayList<>();
        // The loop goes on after a failed delete, so every chosen file is attempted.
        for (ZFileBean zFileBean : datas) {
            if (FileUtils.delete(zFileBean.getFilePath())) {
                deleted.add(zFileBean);
            }
            // The rescan runs for every path, whether or not its delete succeeded.
            MediaScannerConnection.scanFile(mContext, new String[]{zFileBean.getFilePath()}, null, null);
        }
        // Success is reported only when every file was deleted. Example: with three selected and
        // two deleted, the failure toast shows, those two rows are removed, and the third stays
        // listed.
        ToastUtils.showShort(deleted.size() == datas.size() ? "删除成功" : "删除失败");
        adapter.removeData(deleted);
        // The delete bar that leads here is visible only in edit mode, so this toggle leaves edit
        // mode and resets the tip to zero.
        changeEditStatus();
    }

    /**
     * 删除
     *
     * @param zFileBean
     */
    private void delete(ZFileBean zFileBean) {
        // On failure it returns before the rescan and leaves the row in the list.
        if (!FileUtils.delete(zFileBean.getFilePath())) {
            ToastUtils.showShort("删除失败");
            return;
        }
        MediaScannerConnection.scanFile(mContext, new String[]{zFileBean.getFilePath()}, null, null);
        ToastUtils.showShort("删除成功");
        adapter.remove(zFileBean);
    }

    /**
     * Starts false and is flipped only by changeEditStatus. The button label, icon, delete bar and
     * adapter mode are all derived from it together.
     */
    private boolean isEdit;

    private void changeEditStatus() {
        isEdit = !isEdit;
        binding.tvTitleRight.setText(isEdit ? "取消" : "编辑");
        // The icon is swapped along with the label: the close icon while editing, the manager icon
        // otherwise.
        Drawable drawable = AppCompatResources.getDrawable(mContext, isEdit ? R.mipmap.ic_file_manager_close : R.mipmap.ic_file_manager);
        binding.tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.llDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        adapter.changeEditStatus(isEdit);
        // The tip is reset on every toggle, whether entering or leaving edit mode.
        binding.tvSelectedTip.setText("你已选择0个文件");
    }

    private void requestPermission(XXPermissionManager.PermissionListener listener) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isOk) {
                if (isOk) {
                    if (listener != null) {
                        listener.requestResult(true);
                    }
                } else {
                    ToastUtils.showShort("请授予存储权限");
                }
            }
        }, getPermission());
    }
}
