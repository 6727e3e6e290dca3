/*
 * Lists the device's video files so the user can send one. initView creates the adapter and list,
 * then starts a ZFileLoader for seven video extensions. The loader's callback replaces the
 * adapter's contents and shows or hides the empty view. bindEvent needs the adapter that initView
 * creates, and it passes a row's button click to the hosting SendFilesActivity with kind 2.
 */
package com.tool.newfile9.ui.transmissio;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileLoader;
import com.tool.newfile9.databinding.FragmentVideoListBinding;
import com.tool.newfile9.ui.transmissio.adapter.ImageAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.xiaoleida.csql.R;

import java.util.List;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding, BasePresenter> {
    private ImageAdapter adapter;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void initView() {
        // Reuses the image list adapter and row layout, so video rows look like picture rows.
        adapter = new ImageAdapter(mContext, null, R.layout.item_image_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
        new ZFileLoader(mContext, new ZFileLoader.OnLoadListener() {
            @Override
            public void onLoaded(List<ZFileBean> list) {
                adapter.addAllAndClear(list);
                // The empty-state view is visible exactly when the load left zero items, and
                // hidden otherwise.
                binding.tvDataEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }).load(new String[]{"mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv"});
    }

    @Override
    public void bindEvent() {
        // Casts the host activity, so it must be a SendFilesActivity; 2 marks a video.
        adapter.setButtonClickListener((view, position, bean) ->
                ((SendFilesActivity) getActivity()).sendFile(bean.getFilePath(), 2));
    }
}
