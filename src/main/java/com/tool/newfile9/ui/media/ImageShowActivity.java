/*
 * Shows one image: startActivity puts the file path under KEY_PATH, initView has Glide load that
 * path into the layout's image view, and the back view closes the screen.
 */
package com.tool.newfile9.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tool.newfile9.databinding.ActivityImageShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.xiaoleida.csql.R;

public class ImageShowActivity extends BaseActivity<ActivityImageShowBinding, BasePresenter> {
    /**
     * Extra key shared by startActivity and initView; both must use it for the path to arrive.
     */
    private static final String KEY_PATH = "path";

    public static void startActivity(Context context, String path) {
        context.startActivity(new Intent(context, ImageShowActivity.class).putExtra(KEY_PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_show);
    }

    @Override
    public void initView() {
        // Glide loads off the main thread and fills the view when the image is ready.
        Glide.with(this).load(getIntent().getStringExtra(KEY_PATH)).into(binding.iv);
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
