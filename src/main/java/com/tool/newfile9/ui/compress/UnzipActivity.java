/*
 * Screen that hosts a CompressFileFragment created with argument 1 in its container and closes on
 * the back button.
 */
package com.tool.newfile9.ui.compress;

import android.os.Bundle;
import android.view.View;

import com.tool.newfile9.databinding.ActivityUnzipBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.xiaoleida.csql.R;

public class UnzipActivity extends BaseActivity<ActivityUnzipBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_unzip);
    }

    @Override
    public void initView() {
        // replace rather than add, so running initView again swaps in a fresh fragment instead of
        // stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, CompressFileFragment.newInstance(1)).commit();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back view is handled; other clicks routed through the binding do nothing.
        if (v.getId() == R.id.iv_back) finish();
    }
}
