/*
 * Video player built in code: start puts the path and title into the intent, and onCreate builds a
 * black frame holding a centered VideoView with standard media controls and begins playback.
 */
package com.tool.newfile9.ui.dkplayer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/** Plays one video file with the framework VideoView. */
public class DkPlayerActivity extends AppCompatActivity {

    public static void start(Context context, String path, String title, boolean loop) {
        context.startActivity(new Intent(context, DkPlayerActivity.class)
                .putExtra("path", path).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        // An empty or missing title falls back to the file name, so the path extra must be
        // non-null or new File throws.
        setTitle(TextUtils.isEmpty(title) ? new File(path).getName() : title);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView videoView = new VideoView(this);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the video spans the width
        // and sits vertically centered on black.
        root.addView(videoView, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        setContentView(root);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(path);
        // VideoView defers actual playback until the file is prepared, so start can be called
        // right after setVideoPath.
        videoView.start();
    }
}
