/*
 * Drives the unzip screen under Robolectric against a real zip archive written to emulated
 * external storage. setUp writes a one-entry archive at Download/pack.zip and creates an "out"
 * folder. open sets the all-files-access app-op and then builds the activity, so every test calls
 * it first, and the grant decides whether the list loads. The tests then tap a row, pick a
 * destination folder in the dialog, or use the row's more menu. They check the extracted file, the
 * receive-record row in the database, the toasts and the list count, and they wait through
 * MediaTestKit's await, idle and layout.
 */
package com.tool.newfile9.ui.compress;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.entitys.ReceiveRecordEntity;
import com.xiaoleida.csql.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UnzipActivityTest {
    /**
     * Source of the AppOpsManager shadow, the uid and package name for the app-op, and the context
     * for the record database.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private UnzipActivity act;
    private File zip;

    @Before
    public void setUp() throws Exception {
        // Registers a "sdcard" external directory so Environment.getExternalStorageDirectory
        // resolves to a writable folder; this must happen before the paths below are built from
        // it.
        ShadowEnvironment.addExternalDir("sdcard");
        zip = new File(Environment.getExternalStorageDirectory(), "Download/pack.zip");
        zip.getParentFile().mkdirs();
        // The folder that the extraction test later looks up by the name "out" in the folder
        // chooser.
        new File(Environment.getExternalStorageDirectory(), "out").mkdirs();
        // The archive holds a single entry, x.txt, containing the five UTF-8 bytes of "hello".
        // try-with-resources closes the stream, which finishes the archive before any test reads
        // it.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("x.txt"));
            out.write("hello".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The app-op is set before the activity is built, so the screen's first access check already
     * sees the grant: true maps to MODE_ALLOWED and false to MODE_ERRORED.
     */
    private RecyclerView open(boolean access) throws Exception {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), access ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        act = Robolectric.buildActivity(UnzipActivity.class).setup().get();
        idle();
        RecyclerView rv = act.findViewById(R.id.rv);
        // Only with access does the list load, and it loads asynchronously, so the count is polled
        // until the one archive from setUp appears. Without access the wait is skipped because it
        // could only time out.
        if (access) await(() -> rv.getAdapter().getItemCount() == 1);
        // A measured and laid-out RecyclerView is needed before getChildAt(0) returns a row.
        layout(rv);
        return rv;
    }

    @Test
    public void withoutAccessOnlyTheRequestButtonShows() throws Exception {
        assertEquals(0, open(false).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_request).getVisibility());
    }

    @Test
    public void tappedArchiveUnzipsIntoTheChosenFolderAndIsRecorded() throws Exception {
        RecyclerView rv = open(true);
        // Tapping the first row opens the AlertDialog that lists destination folders.
        rv.getChildAt(0).performClick();
        idle();
        AlertDialog folders = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView list = findList(folders.getWindow().getDecorView());
        int out = -1;
        // Finds the adapter index of the "out" entry. If it is absent, out stays -1 and the click
        // below selects nothing.
        for (int i = 0; i < list.getAdapter().getCount(); i++) if ("out".equals(list.getAdapter().getItem(i))) out = i;
        list.performItemClick(null, out, out);
        folders.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the start of the toast is compared. String.valueOf turns a still-missing toast
        // (null) into "null", so the poll keeps going instead of throwing.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("解压缩成功"));
        // The output folder is the chosen folder plus the archive name without ".zip", so pack.zip
        // unpacked into out gives out/pack/x.txt.
        File dir = new File(Environment.getExternalStorageDirectory(), "out/pack");
        assertEquals("hello", new String(Files.readAllBytes(new File(dir, "x.txt").toPath()), StandardCharsets.UTF_8));
        // Records of file type 1 must point at the extraction folder, not at the archive.
        List<ReceiveRecordEntity> records = DatabaseManager.getInstance(app).getReceiveRecordDao().getByFileType(1);
        assertEquals(dir.getPath(), records.get(0).filePath);

        // the archive gone elsewhere: a reload leaves no stale row
        assertTrue(zip.delete());
        // Calls refresh on every attached CompressFileFragment, which reloads the list the same
        // way a user-triggered reload would.
        act.getSupportFragmentManager().getFragments().stream().filter(CompressFileFragment.class::isInstance)
                .forEach(f -> ((CompressFileFragment) f).refresh());
        await(() -> act.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /**
     * Depth-first search of the dialog's view tree; it returns the first ListView it meets, or
     * null when there is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /**
     * Opens the more menu of the first row and clicks the item with the given id. It returns
     * whichever dialog is latest after that click: the menu itself, or a dialog the item opened.
     */
    private Dialog more(RecyclerView rv, int item) {
        layout(rv);
        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void moreMenuShowsDetailsRenamesAndDeletes() throws Exception {
        RecyclerView rv = open(true);
        more(rv, R.id.tv_detail);
        // Details appear in a PopupWindow rather than a dialog, so they are read through the
        // application shadow.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing() && ((TextView) pop.getContentView()).getText().toString().contains(zip.getPath()));
        pop.dismiss();
        Dialog input = more(rv, R.id.tv_rename);
        ((EditText) input.findViewById(R.id.et_content)).setText("packed.zip");
        input.findViewById(R.id.tv_confirm).performClick();
        File renamed = new File(zip.getParent(), "packed.zip");
        // Each poll lays the list out again, because the rename rebinds the row asynchronously.
        // The condition holds only when the file exists under its new name and the single row
        // shows that name.
        await(() -> {
            layout(rv);
            return renamed.exists() && rv.getChildCount() == 1 && "packed.zip".equals(text(rv.getChildAt(0), R.id.tv_name));
        });

        // Delete first asks for confirmation in an AlertDialog; the file goes only after the
        // positive button.
        more(rv, R.id.tv_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(renamed.exists());
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
