/*
 * Drives FileTransferMainFragment inside a host activity under Robolectric and checks where its
 * taps lead. Each test seeds transfer records through record(). open() then attaches the fragment
 * and waits until the list shows exactly that many rows. row() finds a row by its shown name,
 * startedBy() clicks and reads the next started intent, and menu() walks the per-row popup. All of
 * these use the host, fragment and list fields, so open() must run before row(), startedBy() or
 * menu() is used.
 */
package com.tool.newfile9.ui.mime.main.fra;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.Manifest.permission.*;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.tool.newfile9.ui.compress.CompressFilesActivity;
import com.tool.newfile9.ui.compress.UnzipActivity;
import com.tool.newfile9.ui.dkplayer.DkPlayerActivity;
import com.tool.newfile9.ui.media.ImageShowActivity;
import com.tool.newfile9.ui.transmissio.SendFilesActivity;
import com.tool.newfile9.widget.dialog.ContactsInfoDialog;
import com.vbft.filetransmission.dao.VbftDatabaseManager;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.vbft.filetransmission.utils.VbftRecordUtils;
import com.xiaoleida.csql.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The transfer tab: records, receive, send, compress and unzip entries. */
@RunWith(RobolectricTestRunner.class)
public class FileTransferMainFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppCompatActivity host;
    private FileTransferMainFragment tab;
    private RecyclerView rv;

    @Before
    public void clearRecords() {
        // Runs before each test because records live in the transmission database, not in the
        // fragment, so rows left by an earlier test would change the counts open() waits for.
        VbftDatabaseManager.getInstance(app).clearAllTables();
    }

    /**
     * Writes a small file under the app's external receive directory whose content is its own
     * name, then stores a transfer record of the given type with the given extra text. The file is
     * returned so tests can check paths and renames on disk.
     */
    private File record(int type, String name, String extra) {
        File file = new File(app.getExternalFilesDir("receive"), name);
        FileIOUtils.writeFileFromString(file, name);
        FileTransfer transfer = new FileTransfer(file);
        transfer.setFileType(type);
        transfer.setExtra(extra);
        VbftRecordUtils.insertTransmissionRecord(transfer, false);
        return file;
    }

    /**
     * Returns only once both the adapter count and the laid-out child count equal rows. Checking
     * the children matters because row() scans children, so a row that is in the adapter but not
     * yet laid out would be missed.
     */
    private void open(int rows) throws InterruptedException {
        host = host();
        tab = FileTransferMainFragment.newInstance();
        // commitNow attaches the fragment synchronously, so requireView() just below already has a
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        rv = tab.requireView().findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
    }

    /**
     * Matches the whole tv_name text, so callers pass what the row shows, such as photo for
     * photo.jpg, not the file name. It returns null when no laid-out row matches, which the rename
     * check polls for.
     */
    private View row(String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView label = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name.contentEquals(label.getText())) return rv.getChildAt(i);
        }
        return null;
    }

    /**
     * Reads the intent recorded on the host activity. Explicit intents give their class name and
     * implicit ones their action, so one helper covers both screen launches and system views.
     */
    private String startedBy(View view) {
        view.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    /**
     * Clicks the row's more button and runs the main looper so the popup dialog shows. It then
     * clicks the item by id in the latest dialog and runs the looper again so its effect lands.
     */
    private void menu(String name, int item) throws InterruptedException {
        row(name).findViewById(R.id.iv_more).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        idle();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void aTapOpensEachRecordByItsType() throws Exception {
        record(1, "photo.jpg", "");
        record(2, "clip.mp4", "");
        record(4, "notes.txt", "");
        record(6, "tool.apk", "");
        // Type 5 carries the contact as JSON in extra, and its row is labelled with the contact's
        // name from that JSON rather than the file name.
        record(5, "a.json", "{\"name\":\"Alice\",\"phoneNumber\":\"13800000000\"}");
        open(5);
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals(ImageShowActivity.class.getName(), startedBy(row("photo")));
        assertEquals(DkPlayerActivity.class.getName(), startedBy(row("clip")));
        assertEquals(Intent.ACTION_VIEW, startedBy(row("notes")));
        // The package installer launch is started on the application context, not the host, so it
        // is read from the application's shadow and checked only by its MIME type.
        row("tool").performClick();
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        row("Alice").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactsInfoDialog);
    }

    @Test
    public void moreMenuShowsDetailsRenamesAndDeletes() throws Exception {
        File notes = record(4, "notes.txt", "");
        record(5, "b.json", "{\"name\":\"Bob\",\"phoneNumber\":\"13900000000\"}");
        open(2);
        menu("notes", R.id.tv_detail);
        // For a plain file the detail item shows the fragment's pop window, whose text includes
        // the file's full path. It is dismissed before the next menu is opened.
        assertTrue(tab.pop.isShowing());
        assertTrue(((TextView) tab.pop.getContentView()).getText().toString().contains(notes.getPath()));
        tab.pop.dismiss();

        menu("Bob", R.id.tv_detail);
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(contact instanceof ContactsInfoDialog);
        // A contact's detail opens the contact dialog instead of the pop window, with the phone
        // number from the record's JSON in tv_02.
        assertEquals("13900000000", ((TextView) contact.findViewById(R.id.tv_02)).getText().toString());
        contact.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("13900000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying leaves the dialog open; only the close button dismisses it.
        assertTrue(contact.isShowing());
        contact.findViewById(R.id.iv_close).performClick();
        assertFalse(contact.isShowing());

        menu("notes", R.id.tv_rename);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("plans.txt");
        input.findViewById(R.id.tv_confirm).performClick();
        await(() -> row("plans") != null); // the list reloads the record with its new path
        // The rename also moves the file on disk, keeping it in the same directory.
        assertTrue(new File(notes.getParent(), "plans.txt").exists());

        menu("plans", R.id.tv_delete);
        // Delete asks for confirmation first. Only the positive button removes the row, shows the
        // success toast and leaves one record in the database.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rv.getChildCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, VbftDatabaseManager.getInstance(app).getTransmissionRecordDao().getAll().size());
    }

    @Test
    public void receiveNeedsLocationThenOpensTheReceiver() throws Exception {
        // With no records the empty label becomes visible, which also shows the first load has
        // finished before the receive button is used.
        open(0);
        View empty = tab.requireView().findViewById(R.id.tv_data_empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        LocationManager location = app.getSystemService(LocationManager.class);
        // With both the GPS and network providers off, the receive tap sends the user to location
        // settings instead of the receiver.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        View receive = tab.requireView().findViewById(R.id.iv_receive_file);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, startedBy(receive));
        // Turning on just the network provider is enough: with storage and fine location granted,
        // the same tap then opens ReceiverActivity.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        assertEquals(ReceiverActivity.class.getName(), startedBy(receive));
    }

    @Test
    public void sendCompressAndUnzipOpenTheirScreens() throws Exception {
        open(0);
        ShadowEnvironment.addExternalDir("emulated"); // the volume isExternalStorageManager() looks at
        // Besides the runtime storage permissions, all-files access is allowed through AppOps, so
        // each of the three entries opens its screen directly.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        View view = tab.requireView();
        assertEquals(SendFilesActivity.class.getName(), startedBy(view.findViewById(R.id.iv_send_file)));
        assertEquals(CompressFilesActivity.class.getName(), startedBy(view.findViewById(R.id.tv_01)));
        assertEquals(UnzipActivity.class.getName(), startedBy(view.findViewById(R.id.tv_02)));
    }
}
