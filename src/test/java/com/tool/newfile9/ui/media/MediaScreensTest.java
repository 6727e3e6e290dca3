/*
 * Covers the local media list, FileMoreDialog, the app list, the image viewer and the video player
 * under Robolectric, using files that MediaTestKit.file writes to emulated storage. open launches
 * LocalMediaListActivity for a type and waits for rows or for the empty label. tapRow and
 * openFirst return the intent started by tapping a row. more builds a FileMoreDialog directly and
 * logs its callbacks into calls, so a test can compare the whole sequence as one string. menu,
 * rename and confirm chain from that dialog to whatever dialog a menu item opens.
 */
package com.tool.newfile9.ui.media;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.ui.dkplayer.DkPlayerActivity;
import com.tool.newfile9.utils.SystemUtil;
import com.tool.newfile9.widget.dialog.FileMoreDialog;
import com.xiaoleida.csql.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** Local files, more menu, app list, image and video viewers. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
    /**
     * Set by open, or created on demand by more through MediaTestKit.host when no list was opened.
     */
    private AppCompatActivity act;
    private RecyclerView rv;
    /**
     * Callbacks append with no separator, so a compress followed by a delete reads
     * "compressdeleted", and a rename adds "renamed:" followed by the new path.
     */
    private final StringBuilder calls = new StringBuilder();

    /**
     * Waiting on either condition lets the same helper serve both non-empty and empty lists; a
     * list that shows neither times out in await.
     */
    private void open(String type) throws InterruptedException {
        act = Robolectric.buildActivity(LocalMediaListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LocalMediaListActivity.class).putExtra(LocalMediaListFragment.KEY_TYPE, type)).setup().get();
        rv = act.findViewById(R.id.ry);
        View empty = act.findViewById(R.id.tv_data_empty);
        await(() -> rv.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);
    }

    private void click(int id) {
        act.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns the next started activity intent, or null when the tap started nothing.
     */
    private Intent tapRow(int i) {
        layout(rv);
        rv.getChildAt(i).performClick();
        idle();
        return shadowOf(act).getNextStartedActivity();
    }

    private Intent openFirst(String type) throws InterruptedException {
        open(type);
        return tapRow(0);
    }

    /**
     * fileType is handed straight to the dialog; moreMenuItemsFollowFileType shows that 0, 1 and 2
     * change which items are visible.
     */
    private Dialog more(String path, int fileType) {
        act = act == null ? host() : act;
        Dialog d = new FileMoreDialog(act, path, fileType, new FileMoreDialog.FileMoreCallback() {
            @Override public void onRenamed(String newPath) { calls.append("renamed:").append(newPath); }
            @Override public void onDelete() { calls.append("deleted"); }
            @Override public void onCompress() { calls.append("compress"); }
        });
        d.show();
        idle();
        return d;
    }

    /**
     * Always opens the menu with file type 0. It returns the latest dialog after the click, which
     * is the name input for rename and the confirm dialog for compress.
     */
    private Dialog menu(File file, int item) {
        more(file.getPath(), 0).findViewById(item).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the same input dialog so callers can check whether a refused name kept it open.
     */
    private static Dialog confirm(Dialog input, String name) {
        ((EditText) input.findViewById(R.id.et_content)).setText(name);
        input.findViewById(R.id.tv_confirm).performClick();
        idle();
        return input;
    }

    private Dialog rename(File file, String name) {
        return confirm(menu(file, R.id.tv_rename), name);
    }

    /** Labels of the compress and share items, empty where hidden. */
    private String items(String path, int fileType) {
        View d = more(path, fileType).getWindow().getDecorView();
        return shown(d, R.id.tv_compress) + " " + shown(d, R.id.tv_share);
    }

    /**
     * Returns an empty string for a hidden item, which is why items gives "压缩 分享", " 分享" or " ".
     */
    private static String shown(View d, int id) {
        return d.findViewById(id).getVisibility() == View.VISIBLE ? text(d, id) : "";
    }

    @Test
    public void listsFilesOfTheTypeAndRefreshes() throws Exception {
        // Only the two audio files in visible folders count: c.png is an image and e.mp3 lies
        // under the dot-folder .x. Newest comes first, so b.wav (2000) precedes a.mp3 (1000).
        file("Music/a.mp3", 1000);
        file("Music/b.wav", 2000);
        file("DCIM/c.png", 3000);
        file("Music/.x/e.mp3", 5000);
        open("audio");
        assertEquals("我的音频", text(act.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(2, rv.getAdapter().getItemCount());
        layout(rv);
        assertEquals("b.wav", text(rv.getChildAt(0), R.id.tv_name));

        // A file added after loading appears only once the list is refreshed.
        file("Music/d.aac", 4000);
        refresh();
        await(() -> rv.getAdapter().getItemCount() == 3);

        // all removed elsewhere: no stale rows; files again: the edit button is back
        FileUtils.deleteAllInDir(new File(Environment.getExternalStorageDirectory(), "Music"));
        refresh();
        await(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.INVISIBLE, act.findViewById(R.id.tv_title_right).getVisibility());
        file("Music/f.mp3", 6000);
        refresh();
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_title_right).getVisibility());
    }

    /**
     * Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly, as
     * a pull would. It then advances the main looper clock by one second so delayed work posted by
     * the refresh runs.
     */
    private void refresh() throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(act.findViewById(R.id.swipe_fresh))).onRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void emptyLabelWhenNoFile() throws Exception {
        // No archive is written, so the empty label must show.
        open("zip");
        assertEquals("压缩包", text(act.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_data_empty).getVisibility());
    }

    @Test
    public void editSelectsAtMostTwentyAndDeletesAfterConfirm() throws Exception {
        // Twenty-one files, one more than the selection limit; their modification times rise with
        // the index.
        File[] files = new File[21];
        for (int i = 0; i < 21; i++) files[i] = file("Music/s" + i + ".mp3", 1000L * i);
        open("audio");
        click(R.id.tv_title_right);
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_delete).getVisibility());
        // Delete with nothing selected only shows a toast and opens no confirmation dialog.
        click(R.id.tv_delete);
        assertEquals("请选择要删除的文件", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        for (int i = 0; i < 21; i++) {
            layout(rv);
            (i < 10 ? rv.getChildAt(i) : rv.getChildAt(i).findViewById(R.id.iv_select)).performClick();
        }
        assertEquals("你已选择20个文件", text(act.getWindow().getDecorView(), R.id.tv_selected_tip));
        assertEquals("最多只能选择20个文件", ShadowToast.getTextOfLatestToast());

        click(R.id.tv_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The twenty selected files are gone from disk and from the list, leaving one, and edit
        // mode closes.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, Arrays.stream(files).filter(File::exists).count());
        assertEquals(View.GONE, act.findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void openingAFileFollowsItsType() throws Exception {
        // One file per type, so openFirst opens exactly that file.
        File video = file("Movies/v.mp4", 1), image = file("DCIM/p.PNG", 1), doc = file("Documents/t.txt", 1);
        Intent play = openFirst("video");
        assertEquals(DkPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("path"));
        Intent show = openFirst("image");
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(image.getPath(), show.getStringExtra("path"));
        // A document is not shown in an in-app screen; it is handed out as ACTION_VIEW with a
        // content URI whose last segment is the file name.
        Intent view = openFirst("document");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals(doc.getName(), view.getData().getLastPathSegment());
    }

    @Test
    public void moreMenuItemsFollowFileType() throws Exception {
        // a.txt sits in a folder named v.zip, yet it still gets the compress item. The choice
        // follows the file's own ".zip" suffix (b.zip shows the unzip label), not ".zip" anywhere
        // in the path.
        File a = file("v.zip/a.txt", 1000);
        assertEquals("压缩 分享", items(a.getPath(), 0));
        assertEquals(" 分享", items(a.getPath(), 1));
        assertEquals(" ", items(a.getPath(), 2));
        assertEquals("解压缩 分享", items(a.getParent() + "/b.zip", 0));
    }

    @Test
    public void renameRefusesAnEmptyNameThenMovesTheFileToTheTrimmedName() throws Exception {
        File a = file("Documents/a.txt", 1000);
        Dialog input = rename(a, "   ");
        assertTrue(input.isShowing());
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        confirm(input, " b.txt ");
        assertFalse(input.isShowing() || a.exists());
        assertEquals("renamed:" + a.getParent() + "/b.txt", calls.toString());
        assertEquals("重命名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameToAnExistingOrInvalidNameIsRefused() throws Exception {
        File a = file("Documents/a.txt", 1000);
        file("Documents/b.txt", 1000);
        // A name that is already taken and a name containing a slash are both refused, the file
        // stays in place, and no callback fires.
        rename(a, "b.txt");
        assertTrue(a.exists());
        assertEquals("", calls.toString());
        assertEquals("该文件已存在，请重新输入文件名", ShadowToast.getTextOfLatestToast());
        rename(a, "no/c.txt");
        assertTrue(a.exists());
        assertEquals("", calls.toString());
        assertEquals("重命名失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compressDeleteAfterConfirmAndShare() throws Exception {
        File a = file("Documents/a.txt", 1000);
        // Confirming the compress dialog only fires onCompress, and delete waits for the
        // AlertDialog's positive button before removing the file.
        menu(a, R.id.tv_compress).findViewById(R.id.tv_confirm).performClick();
        menu(a, R.id.tv_delete);
        assertTrue(a.exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(a.exists());
        assertEquals("compressdeleted", calls.toString());
        // Share starts a chooser; the ACTION_SEND intent is read from its EXTRA_INTENT, and its
        // stream URI ends in the file name.
        menu(a, R.id.tv_share);
        Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("a.txt", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    /**
     * Expects the list to be laid out already, since it reads the first child directly.
     */
    private Dialog rowMenu(int item) {
        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rowMenuShowsDetailsAndCompressesIntoTheCompressFolder() throws Exception {
        // Reports external storage as mounted for this test before the compress step runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File a = file("Documents/a.txt", 1000);
        open("document");
        layout(rv);
        rowMenu(R.id.tv_detail);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing() && ((TextView) pop.getContentView()).getText().toString().contains(a.getPath()));
        pop.dismiss();

        rowMenu(R.id.tv_compress).findViewById(R.id.tv_confirm).performClick();
        // The archive goes into the compress folder under the file's base name plus ".zip", so
        // a.txt becomes compress/a.zip.
        File zip = new File(Environment.getExternalStorageDirectory(), "compress/a.zip");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("压缩成功"));
        assertTrue(zip.exists());
        // The file type 0 record must hold the archive path.
        assertEquals(zip.getPath(), DatabaseManager.getInstance(act).getReceiveRecordDao().getByFileType(0).get(0).filePath);
    }

    /**
     * Builds a minimal PackageInfo. sourceDir points at a real 64-byte file from
     * MediaTestKit.file, so the shown size is SystemUtil.bytes2kb(64).
     */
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

    /**
     * Returns the laid-out row whose name equals the label, or null when no row shows it.
     */
    private static View row(RecyclerView rv, String label) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (label.equals(text(rv.getChildAt(i), R.id.tv_name))) return rv.getChildAt(i);
        }
        return null;
    }

    @Test
    public void appListShowsUserAppsAndUninstallsInEditMode() throws Exception {
        install("com.example.user", "User App", 0);
        install("com.example.sys", "System App", ApplicationInfo.FLAG_SYSTEM);
        AppListActivity act = Robolectric.buildActivity(AppListActivity.class).setup().get();
        // Opening the app list must store the is_request_package_list flag as true in SPUtils.
        assertTrue(SPUtils.getInstance().getBoolean("is_request_package_list"));
        RecyclerView rv = act.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() > 0);
        // The FLAG_SYSTEM package must not be listed at all.
        assertNull(row(rv, "System App"));
        View user = row(rv, "User App");
        assertEquals("包名 : com.example.user", text(user, R.id.tv_count));
        assertEquals(SystemUtil.bytes2kb(64), text(user, R.id.tv_size));
        assertEquals(View.GONE, user.findViewById(R.id.tv_uninstall).getVisibility());

        // Edit mode shows the uninstall button, which starts ACTION_DELETE with a package: URI for
        // that app.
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
        // A 40 by 30 image. Comparing 3 times the width with 4 times the height (120 = 120) checks
        // the 4:3 ratio whatever scaling the drawable gets.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        ImageShowActivity act = Robolectric.buildActivity(ImageShowActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ImageShowActivity.class).putExtra("path", png.getPath())).setup().get();
        ImageView iv = act.findViewById(R.id.iv);
        await(() -> iv.getDrawable() != null);
        assertEquals(3 * iv.getDrawable().getIntrinsicWidth(), 4 * iv.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void playerPlaysTheVideoAtThePath() throws Exception {
        File mp4 = file("Movies/v.mp4", 1000);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only builds and starts an intent from host; that captured intent then launches the
        // player activity.
        DkPlayerActivity.start(host, mp4.getPath(), "", false);
        DkPlayerActivity act = Robolectric.buildActivity(DkPlayerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The VideoView is the first child of the first child of the content root.
        ViewGroup root = (ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        ShadowVideoView video = shadowOf((VideoView) root.getChildAt(0));
        assertEquals(mp4.getPath(), video.getVideoPath());
        // START means start() was called on the VideoView; the title is the file name.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("v.mp4", act.getTitle().toString());
    }
}
