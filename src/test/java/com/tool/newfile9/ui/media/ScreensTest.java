package com.tool.newfile9.ui.media;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tool.newfile9.ui.dkplayer.DkPlayerActivity;
import com.tool.newfile9.ui.transmissio.adapter.AppAdm2Adapter;
import com.tool.newfile9.utils.SystemUtil;
import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** AppListActivity (J9), ImageShowActivity (J10), DkPlayerActivity (J11). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void install(String pkg, String label, int flags) throws Exception {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        p.applicationInfo.nonLocalizedLabel = label;
        p.applicationInfo.flags = flags;
        p.applicationInfo.sourceDir = file(pkg + ".apk", 1000).getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    private static View row(RecyclerView rv, String label) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (label.equals(text(rv.getChildAt(i), R.id.tv_name))) return rv.getChildAt(i);
        }
        return null;
    }

    @Test
    public void appListShowsUserAppsOneSelectedAndUninstallInEditMode() throws Exception {
        install("com.example.user", "User App", 0);
        install("com.example.sys", "System App", ApplicationInfo.FLAG_SYSTEM);
        assertFalse(SPUtils.getInstance().getBoolean("is_request_package_list"));
        AppListActivity act = Robolectric.buildActivity(AppListActivity.class).setup().get();
        assertTrue(SPUtils.getInstance().getBoolean("is_request_package_list"));
        RecyclerView rv = act.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() > 0);
        assertNull(row(rv, "System App"));
        View user = row(rv, "User App");
        assertEquals("包名 : com.example.user", text(user, R.id.tv_count));
        assertEquals(SystemUtil.bytes2kb(64), text(user, R.id.tv_size));
        assertEquals(View.GONE, user.findViewById(R.id.tv_uninstall).getVisibility());

        AppAdm2Adapter adapter = (AppAdm2Adapter) rv.getAdapter();
        rv.getChildAt(0).performClick();
        user.performClick();
        assertEquals(rv.getChildAdapterPosition(user), adapter.getSeIndex());
        assertEquals("User App", adapter.getSelectedData().label);

        act.findViewById(R.id.tv_app_edit).performClick();
        View uninstall = row(rv, "User App").findViewById(R.id.tv_uninstall);
        assertEquals(View.VISIBLE, uninstall.getVisibility());
        uninstall.performClick();
        Intent delete = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.user", delete.getDataString());
    }

    @Test
    public void imageShowShowsTheImageAtThePath() throws Exception {
        File png = file("p.png", 1000);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        ImageShowActivity act = Robolectric.buildActivity(ImageShowActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ImageShowActivity.class).putExtra("path", png.getPath())).setup().get();
        ImageView iv = act.findViewById(R.id.iv);
        await(() -> iv.getDrawable() != null);
        assertEquals(3 * iv.getDrawable().getIntrinsicWidth(), 4 * iv.getDrawable().getIntrinsicHeight());
        act.findViewById(R.id.iv_back).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void playerPlaysTheVideoAtThePath() throws Exception {
        File mp4 = file("Movies/v.mp4", 1000);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DkPlayerActivity.start(host, mp4.getPath(), "", false);
        DkPlayerActivity act = Robolectric.buildActivity(DkPlayerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        ShadowVideoView video = shadowOf((VideoView) root.getChildAt(0));
        assertEquals(mp4.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("v.mp4", act.getTitle().toString());
    }
}
