/*
 * Transfer page listing audio files. ZFileLoader searches for the listed extensions, and its
 * callback replaces the adapter data and shows the empty view when nothing was found; tapping a
 * row sends that file through the host SendFilesActivity with type code 3.
 */
package com.tool.newfile9.ui.transmissio;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileLoader;
import com.tool.newfile9.databinding.FragmentAudioListBinding;
import com.tool.newfile9.ui.transmissio.adapter.AudioAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.xiaoleida.csql.R;

import java.util.List;

public class AudioListFragment extends BaseFragment<FragmentAudioListBinding, BasePresenter> {
    private AudioAdapter adapter;

    public static AudioListFragment newInstance() {
        return new AudioListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_audio_list;
    }

    @Override
    public void initView() {
        adapter = new AudioAdapter(mContext, null, R.layout.item_audio_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
        new ZFileLoader(mContext, new ZFileLoader.OnLoadListener() {
            @Override
            public void onLoaded(List<ZFileBean> list) {
                adapter.addAllAndClear(list);
                // The empty view follows the adapter's count after the replace, so it reflects
                // what is actually shown.
                binding.tvDataEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }).load(new String[]{"mp3", "wav", "aac", "m4a", "flac", "ogg", "amr"});
    }

    @Override
    public void bindEvent() {
        // getActivity is cast to SendFilesActivity, so this fragment only works inside that
        // screen.
        adapter.setButtonClickListener((view, position, bean) ->
                ((SendFilesActivity) getActivity()).sendFile(bean.getFilePath(), 3));
    }
}
