/*
 * Container screen for one file-type list. The type string travels as an intent extra under
 * LocalMediaListFragment.KEY_TYPE and is handed unchanged to LocalMediaListFragment.newInstance,
 * whose fragment fills the container; the back view finishes the screen.
 */
package com.tool.newfile9.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tool.newfile9.databinding.ActivityLocalMediaListBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.xiaoleida.csql.R;

/** Hosts LocalMediaListFragment for one file type (image, video, audio, document, apk, zip). */
public class LocalMediaListActivity extends BaseActivity<ActivityLocalMediaListBinding, BasePresenter> {

    public static void startActivity(Context context, String type) {
        // Reusing the fragment's own key keeps the extra name defined in one place.
        context.startActivity(new Intent(context, LocalMediaListActivity.class)
                .putExtra(LocalMediaListFragment.KEY_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_media_list);
    }

    @Override
    public void initView() {
        // A missing extra reaches newInstance as null; replace leaves a single fragment in the
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,
                LocalMediaListFragment.newInstance(getIntent().getStringExtra(LocalMediaListFragment.KEY_TYPE))).commit();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) finish();
    }
}
