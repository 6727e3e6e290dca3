/*
 * Lists the device's image files so the user can send one. initView creates the adapter and list,
 * then starts a ZFileLoader for six image extensions. The loader's callback replaces the adapter's
 * contents and shows or hides the empty view. bindEvent needs the adapter that initView creates,
 * and it passes a row's button click to the hosting SendFilesActivity with kind 1.
 */
package com.tool.newfile9.ui.transmissio;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileLoader;
import com.tool.newfile9.databinding.FragmentPictureListBinding;
import com.tool.newfile9.ui.transmissio.adapter.ImageAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.xiaoleida.csql.R;

import java.util.List;

public class PictureListFragment extends BaseFragment<FragmentPictureListBinding, BasePresenter> {
    private ImageAdapter adapter;

    public static PictureListFragment newInstance() {
        return new PictureListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_picture_list;
    }

    @Override
    public void initView() {
        // Starts with no data; rows appear only when the loader calls back.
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
        }).load(new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp"});
    }

    @Override
    public void bindEvent() {
        // Casts the host activity, so the fragment must sit inside SendFilesActivity or a subclass
        // such as TransferFileActivity; 1 marks a picture.
        adapter.setButtonClickListener((view, position, bean) ->
                ((SendFilesActivity) getActivity()).sendFile(bean.getFilePath(), 1));
    }
}
