/*
 * Transfer page listing installed user apps. initView sets up an empty adapter and loads the list
 * on a new thread, then fills the adapter and toggles the empty view on the UI thread; a tap sends
 * the app's apk path through the host activity.
 */
package com.tool.newfile9.ui.transmissio;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.tool.newfile9.databinding.FragmentAppListBinding;
import com.tool.newfile9.entitys.AppInfo;
import com.tool.newfile9.ui.transmissio.adapter.AppAdm2Adapter;
import com.tool.newfile9.utils.MediaUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.xiaoleida.csql.R;

import java.util.List;

/** Installed user apps; the chosen one goes as its apk. */
public class AppListFragment extends BaseFragment<FragmentAppListBinding, BasePresenter> {
    private AppAdm2Adapter adapter;

    public static AppListFragment newInstance() {
        return new AppListFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_app_list;
    }

    @Override
    public void initView() {
        adapter = new AppAdm2Adapter(mContext, null, R.layout.item_app_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
        // The empty view is decided from the loaded list after that list replaces the adapter
        // data.
        new Thread(() -> {
            List<AppInfo> list = MediaUtils.getUserApps(mContext);
            mContext.runOnUiThread(() -> {
                adapter.addAllAndClear(list);
                binding.tvDataEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    @Override
    public void bindEvent() {
        // The host must be a SendFilesActivity or this cast fails; 6 is the file type code passed
        // along with the apk path from AppUtils.getAppPath.
        adapter.setButtonClickListener((view, position, app) ->
                ((SendFilesActivity) getActivity()).sendFile(AppUtils.getAppPath(app.package_name), 6));
    }
}
