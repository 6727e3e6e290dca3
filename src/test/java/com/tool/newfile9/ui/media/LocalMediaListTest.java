package com.tool.newfile9.ui.media;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tool.newfile9.ui.dkplayer.DkPlayerActivity;
import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaListTest {
    private LocalMediaListActivity act;
    private RecyclerView rv;

    private void open(String type) throws InterruptedException {
        act = Robolectric.buildActivity(LocalMediaListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LocalMediaListActivity.class).putExtra(LocalMediaListFragment.KEY_TYPE, type)).setup().get();
        rv = act.findViewById(R.id.ry);
        View empty = act.findViewById(R.id.tv_data_empty);
        await(() -> rv.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);
        layout(rv);
    }

    private void click(int id) {
        act.findViewById(id).performClick();
        idle();
    }

    /** Edit mode on and off: taps open files instead of selecting them. */
    private Intent openFirst(String type) throws InterruptedException {
        open(type);
        click(R.id.tv_title_right);
        click(R.id.tv_title_right);
        return tapRow(0);
    }

    private Intent tapRow(int i) {
        layout(rv);
        rv.getChildAt(i).performClick();
        idle();
        return shadowOf(act).getNextStartedActivity();
    }

    @Test
    public void listsFilesOfTheTypeAndRefreshes() throws Exception {
        file("Music/a.mp3", 1000);
        file("Music/b.wav", 2000);
        file("DCIM/c.png", 3000);
        open("audio");
        assertEquals("我的音频", text(act.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("b.wav", text(rv.getChildAt(0), R.id.tv_name));

        file("Music/d.aac", 4000);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(act.findViewById(R.id.swipe_fresh))).onRefresh();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        await(() -> rv.getAdapter().getItemCount() == 3);
    }

    @Test
    public void emptyLabelWhenNoFile() throws Exception {
        open("zip");
        assertEquals("压缩包", text(act.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_data_empty).getVisibility());
    }

    @Test
    public void editSelectsAtMostTwentyAndDeletesAfterConfirm() throws Exception {
        File[] files = new File[21];
        for (int i = 0; i < 21; i++) files[i] = file("Music/s" + i + ".mp3", 1000L * i);
        open("audio");
        click(R.id.tv_title_right);
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_delete).getVisibility());
        click(R.id.tv_delete);
        assertEquals("请选择要删除的文件", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        for (int i = 0; i < 21; i++) tapRow(i);
        assertEquals("你已选择20个文件", text(act.getWindow().getDecorView(), R.id.tv_selected_tip));
        assertEquals("最多只能选择20个文件", ShadowToast.getTextOfLatestToast());

        click(R.id.tv_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, java.util.Arrays.stream(files).filter(File::exists).count());
        assertEquals(View.GONE, act.findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void openingAFileFollowsItsType() throws Exception {
        File video = file("Movies/v.mp4", 1000);
        File image = file("DCIM/p.png", 1000);
        File doc = file("Documents/t.txt", 1000);
        Intent play = openFirst("video");
        assertEquals(DkPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("path"));
        Intent show = openFirst("image");
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(image.getPath(), show.getStringExtra("path"));
        Intent view = openFirst("document");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals(doc.getName(), view.getData().getLastPathSegment());
    }
}
