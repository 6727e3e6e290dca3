package com.tool.newfile9.ui.transmissio;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.tool.newfile9.databinding.FragmentAppListBinding;
import com.tool.newfile9.entitys.AppInfo;
import com.tool.newfile9.ui.transmissio.adapter.AppAdm2Adapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.xiaoleida.csql.R;

import java.io.File;
import java.util.ArrayList;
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
        PackageManager pm = mContext.getPackageManager();
        new Thread(() -> {
            List<AppInfo> list = new ArrayList<>();
            for (ApplicationInfo ai : pm.getInstalledApplications(0)) {
                if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || ai.sourceDir == null) continue;
                AppInfo info = new AppInfo();
                info.icon = ImageUtils.drawable2Bitmap(ai.loadIcon(pm));
                info.label = ai.loadLabel(pm).toString();
                info.package_name = ai.packageName;
                info.size = new File(ai.sourceDir).length();
                list.add(info);
            }
            mContext.runOnUiThread(() -> {
                adapter.addAllAndClear(list);
                binding.tvDataEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    @Override
    public void bindEvent() {
        adapter.setButtonClickListener((view, position, app) ->
                ((SendFilesActivity) getActivity()).sendFile(AppUtils.getAppPath(app.package_name), 6));
    }
}
