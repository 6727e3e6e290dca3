/*
 * Tests OneMainFragment, the home tab with storage usage, per-type file counts, recent image
 * thumbnails and entries to the media lists. setUp registers FakeMediaStore under the media
 * authority and adds an external volume for the all-files access check. open() sets that access
 * through AppOps before attaching the fragment, so the fragment sees it on first load. click()
 * returns the next started intent or null. ask() runs the whole request flow and changes the
 * access mode before delivering the result, so the fragment sees a grant when it checks again.
 */
package com.tool.newfile9.ui.mime.main.fra;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.provider.Settings;
import android.view.*;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.tool.newfile9.ui.media.AppListActivity;
import com.tool.newfile9.ui.media.ImageShowActivity;
import com.tool.newfile9.ui.media.LocalMediaListActivity;
import com.tool.newfile9.ui.media.MediaTestKit.FakeMediaStore;
import com.tool.newfile9.utils.VTBStringUtils;
import com.xiaoleida.csql.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    private AppCompatActivity host;
    private View root;
    private FakeMediaStore store;
    private OneMainFragment home;

    @Before
    public void setUp() {
        store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        ShadowEnvironment.addExternalDir("sd"); // isExternalStorageManager() reads it
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this package: MODE_ALLOWED grants all-files
     * access and MODE_ERRORED refuses it.
     */
    private void access(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private void open(int mode) {
        access(mode);
        host = host();
        home = OneMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle();
        root = home.requireView();
    }

    private Intent click(int id) {
        root.findViewById(id).performClick();
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /** Taps the request, confirms the prompt and comes back from the all-files access screen. */
    private void ask(boolean grant) {
        click(R.id.tv_request);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The prompt's positive button starts the system all-files access screen for a result,
        // which is answered a few lines below.
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        if (grant) access(AppOpsManager.MODE_ALLOWED);
        shadowOf(host).receiveResult(asked, grant ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        idle();
    }

    @Test
    public void storageUsageShowsUsedShare() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1000 blocks with 250 free and 250 available. With the 4096-byte blocks the
        // test assumes, 750 of 1000 are used, which is shown as 75%.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        open(AppOpsManager.MODE_ALLOWED);
        long total = 4096L * 1000, free = 4096L * 250;
        assertEquals("75%", text(root, R.id.tv_progress));
        // The storage label shows used over total with the same bytes2kb formatting, and the
        // second label shows the free bytes.
        assertEquals(VTBStringUtils.bytes2kb(total - free) + "/" + VTBStringUtils.bytes2kb(total), text(root, R.id.tv_storage));
        assertEquals(VTBStringUtils.bytes2kb(free), text(root, R.id.tv_storage_02));
    }

    @Test
    public void grantAfterARefusalFillsCountsAndNewestThumbnails() throws Exception {
        File[] images = new File[6];
        // Makes six images with second arguments from one to six billion, so the thumbnail order
        // can be told apart.
        for (int i = 0; i < 6; i++) store.add("images", images[i] = file("DCIM/p" + i + ".jpg", 1_000_000_000L * (i + 1)));
        store.add("audio", file("Music/a.mp3", 1000));
        store.add("video", file("Movies/v1.mp4", 1000));
        store.add("video", file("Movies/v2.mp4", 1000));
        store.add("doc", file("Documents/d.pdf", 1000));
        // other.bin is stored as a doc but is not counted, so only d.pdf makes the document count
        // 1.
        store.add("doc", file("Documents/other.bin", 1000));
        SPUtils.getInstance().put("is_request_package_list", true);
        open(AppOpsManager.MODE_ERRORED);
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_request).getVisibility());
        // A refusal shows the storage toast and keeps the request button visible. The grant that
        // follows hides it and loads the data.
        ask(false);
        assertEquals("请授予存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_request).getVisibility());
        ask(true);

        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_request).getVisibility());
        // The counts read audio 1, video 2, the installed user apps, and documents 1.
        assertEquals("1个文件", text(root, R.id.tv_01));
        assertEquals("2个文件", text(root, R.id.tv_02));
        assertEquals(VTBStringUtils.getUserAppCount(host) + "个应用", text(root, R.id.tv_03));
        assertEquals("1个文件", text(root, R.id.tv_04));
        // Thumbnail slots run from the largest second argument down: the sixth image fills the
        // first slot and the second image fills the fifth, so the first image is left out.
        assertEquals(images[5].getPath(), root.findViewById(R.id.iv_img_01).getTag(R.id.image_path_tag));
        assertEquals(images[1].getPath(), root.findViewById(R.id.iv_img_05).getTag(R.id.image_path_tag));
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        File img;
        store.add("images", img = file("DCIM/p.jpg", 1000));
        open(AppOpsManager.MODE_ALLOWED);
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.container5)).getChildCount());
        int[] ids = {R.id.tv_more, R.id.ll_01, R.id.ll_02, R.id.ll_04};
        // Each entry opens LocalMediaListActivity with its FILE_TYPE, and the more link stands for
        // images.
        String[] types = {"image", "audio", "video", "document"};
        for (int k = 0; k < ids.length; k++) {
            Intent i = click(ids[k]);
            assertEquals(LocalMediaListActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(types[k], i.getStringExtra("FILE_TYPE"));
        }
        assertEquals(AppListActivity.class.getName(), click(R.id.ll_03).getComponent().getClassName());
        Intent show = click(R.id.iv_img_01);
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(img.getPath(), show.getStringExtra("path"));
        // With a single image only the first thumbnail opens anything; the empty second slot
        // starts nothing.
        assertNull(click(R.id.iv_img_02));

        // Clearing the store and calling onResume reloads the thumbnails, after which the first
        // slot no longer opens anything.
        store.delete(null, null, null);
        home.onResume();
        assertNull(click(R.id.iv_img_01));
    }
}
