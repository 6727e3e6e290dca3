/*
 * Lists installed user apps and lets the user uninstall them. The adapter is created empty in
 * initView and filled on every onResume from a background thread, so coming back from the system
 * uninstall screen reloads the list. The edit button toggles isEdit and the adapter's uninstall
 * buttons, and their taps open the system uninstall prompt for that package.
 */
package com.tool.newfile9.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.tool.newfile9.databinding.ActivityAppListBinding;
import com.tool.newfile9.entitys.AppInfo;
import com.tool.newfile9.ui.transmissio.adapter.AppAdm2Adapter;
import com.tool.newfile9.utils.MediaUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.xiaoleida.csql.R;

import java.util.List;

/** Installed user apps; edit mode shows an uninstall button on each row. */
public class AppListActivity extends BaseActivity<ActivityAppListBinding, BasePresenter> {
    private AppAdm2Adapter adapter;
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_app_list);
    }

    @Override
    public void initView() {
        // Starts with null data; rows arrive only from the onResume load.
        adapter = new AppAdm2Adapter(this, null, R.layout.item_app_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        // the home tab shows the user-app count once the list has been read here
        SPUtils.getInstance().put("is_request_package_list", true);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        findViewById(R.id.tv_app_edit).setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener((view, position, app) -> {
            if (view.getId() == R.id.tv_uninstall) {
                // ACTION_DELETE with a package: URI asks the system to uninstall that package; the
                // list refreshes in onResume afterwards.
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.package_name)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getUserApps runs off the main thread, and only the adapter update is posted back with
        // runOnUiThread.
        new Thread(() -> {
            List<AppInfo> list = MediaUtils.getUserApps(this);
            runOnUiThread(() -> adapter.addAllAndClear(list));
        }).start();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_app_edit) {
            // The label and the adapter get the same flag, so the button text and the rows stay in
            // step.
            isEdit = !isEdit;
            ((TextView) v).setText(isEdit ? "取消" : "编辑");
            adapter.changeEditStatus(isEdit);
        }
    }
}
