/*
 * Covers SendFilesActivity, whose five tabs list files, apps and contacts to send, plus a real
 * send to a ReceiverActivity running in the same process. Recording subclasses the screen to
 * capture the path and type passed to sendFile before the real method carries on. setUp grants
 * permissions, turns Wi-Fi on, writes a random song, installs a package whose APK is a local file,
 * empties both databases and builds the activity. A send follows a set order: choose a file,
 * answer the QR scan, then bring up the network through networkAvailable(), which points the send
 * at this machine.
 */
package com.tool.newfile9.ui.transmissio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.Manifest.permission.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.android.material.tabs.TabLayout;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.entitys.DeviceRecordEntity;
import com.tool.newfile9.ui.media.MediaTestKit;
import com.vbft.filetransmission.dao.VbftDatabaseManager;
import com.vbft.filetransmission.entitys.TransmissionRecordEntity;
import com.vbft.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.xiaoleida.csql.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** SendFilesActivity's five lists and a send to a receiver on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SendFilesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Recording activity;
    private ActivityController<Recording> controller;
    private File song;
    private File apk;

    /**
     * Records the last sendFile arguments and then defers to the real method, so tests can inspect
     * what a click chose while the send flow still runs.
     */
    public static class Recording extends SendFilesActivity {
        String path;
        int type;

        @Override
        public void sendFile(String path, int type) {
            this.path = path;
            this.type = type;
            super.sendFile(path, type);
        }
    }

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, CAMERA,
                WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION,
                READ_CONTACTS);
        // Wi-Fi is on so that selection goes to the scanner instead of detouring to Wi-Fi
        // settings, as the Wi-Fi-off test shows.
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        byte[] bytes = new byte[300_000];
        // A fixed seed gives the same 300,000 bytes on every run, so the received copy can be
        // compared byte for byte.
        new Random(7).nextBytes(bytes);
        song = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        FileIOUtils.writeFileFromBytesByStream(song, bytes);
        apk = new File(app.getFilesDir(), "notes.apk");
        FileIOUtils.writeFileFromString(apk, "apk");
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        // sourceDir points at the local file, which the app list sends as the package's APK.
        notes.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(notes);
        VbftDatabaseManager.getInstance(app).clearAllTables();
        DatabaseManager.getInstance(app).clearAllTables();
        controller = Robolectric.buildActivity(Recording.class).setup();
        activity = controller.get();
    }

    /**
     * Selecting the song starts the scanner for a result, and the given string is then delivered
     * as the scanned QR code.
     */
    private void chooseSongAndScan(String qr) throws InterruptedException {
        MediaTestKit.row(activity, AudioListFragment.class, "song.mp3").findViewById(R.id.iv_select).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, qr));
    }

    /** The Wi-Fi stand-in: the requested network comes up with 127.0.0.1 as its DNS server. */
    private void networkAvailable() throws Exception {
        ShadowConnectivityManager cm = shadowOf(app.getSystemService(ConnectivityManager.class));
        Network network = ShadowNetwork.newInstance(7);
        LinkProperties properties = new LinkProperties();
        properties.addDnsServer(InetAddress.getByName("127.0.0.1"));
        cm.setLinkProperties(network, properties);
        // Fires onAvailable on the first registered callback, the one the send registered after
        // the scan.
        cm.getNetworkCallbacks().iterator().next().onAvailable(network);
    }

    /**
     * Returns true only when a view in the latest dialog's window contains the text. With no
     * dialog yet it returns false, so it can be polled with await.
     */
    private static boolean dialogSays(String text) {
        ArrayList<View> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void fiveTabsListTheirItemsAndAnAppIsSentAsItsApk() throws Exception {
        assertEquals(5, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        MediaTestKit.row(activity, AppListFragment.class, "com.example.notes").performClick();
        assertEquals(apk.getPath(), activity.path);
        // Type 6 marks an app, the same type the transfer tab opens with the package installer.
        assertEquals(6, activity.type);
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void chosenFileReachesTheReceiverAndOneDeviceRecordRemains() throws Exception {
        // A stale record with the same device name is stored first, so the send must update it
        // rather than add a second one.
        DatabaseManager.getInstance(app).getDeviceRecordDao().insert(new DeviceRecordEntity("Pixel", "OLD", "oldkey12"));
        ActivityController<ReceiverActivity> receiver = Robolectric.buildActivity(ReceiverActivity.class).setup();
        try {
            // The QR text holds semicolon-separated fields; the first ends up as the stored ssid
            // and the third as the device name.
            chooseSongAndScan("VBFT-1234;12345678;Pixel");
            networkAvailable();
            MediaTestKit.await(() -> dialogSays("发送完成"));
        } finally {
            // The receiver is destroyed in finally so it is torn down even if the wait times out.
            receiver.destroy();
        }
        File got = new File(receiver.get().getExternalFilesDir("receive"), "song.mp3");
        // The file received under the receiver's receive directory must equal the sent song byte
        // for byte.
        assertArrayEquals(FileIOUtils.readFile2BytesByStream(song), FileIOUtils.readFile2BytesByStream(got));
        // Exactly one row for the device name remains, and it now carries the scanned first field.
        assertEquals(1, DatabaseManager.getInstance(app).query("SELECT * FROM DeviceRecordEntity WHERE deviceName = ?", new Object[]{"Pixel"}).getCount());
        assertEquals("VBFT-1234", DatabaseManager.getInstance(app).getDeviceRecordDao().findByDeviceName("Pixel").ssid);
        List<TransmissionRecordEntity> records = VbftDatabaseManager.getInstance(app).getTransmissionRecordDao().getAll();
        assertEquals(2, records.size()); // one sent, one received
        // Type 3 is the type the song was sent with.
        assertEquals(3, records.get(0).getFileType());
    }

    @Test
    public void refusedConnectionEndsInFailure() throws Exception {
        chooseSongAndScan("VBFT-1234;12345678;Pixel");
        networkAvailable();
        MediaTestKit.await(() -> dialogSays("发送失败"));
    }

    @Test
    public void aNetworkWithoutDnsServerSendsNothingAndLeavingEndsTheRequest() throws Exception {
        chooseSongAndScan("VBFT-1234;12345678;Pixel");
        ShadowConnectivityManager cm = shadowOf(app.getSystemService(ConnectivityManager.class));
        Network network = ShadowNetwork.newInstance(7);
        // LinkProperties without a DNS server leaves no address to send to, so the screen shows a
        // toast asking for a manual hotspot connection.
        cm.setLinkProperties(network, new LinkProperties());
        cm.getNetworkCallbacks().iterator().next().onAvailable(network);
        MediaTestKit.idle();
        assertEquals("无法连接到热点请手动连接", ShadowToast.getTextOfLatestToast());
        // Destroying the activity must unregister its network callback, leaving none behind.
        controller.destroy();
        assertTrue(cm.getNetworkCallbacks().isEmpty());
    }

    @Test
    public void wifiOffOpensTheWifiSettings() throws Exception {
        // With Wi-Fi off, selecting a file shows a toast and opens Wi-Fi settings from the
        // application context instead of starting the scanner.
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        MediaTestKit.row(activity, AudioListFragment.class, "song.mp3").findViewById(R.id.iv_select).performClick();
        assertEquals(app.getString(R.string.vbtf_open_wifi), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aContactTravelsAsAJsonFile() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        // Registers the Contacts provider below under the contacts authority, so the contacts tab
        // reads its single row.
        Robolectric.buildContentProvider(Contacts.class).create(info);
        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        MediaTestKit.row(activity, ContactsListFragment.class, "Alice").performClick();
        assertEquals(5, activity.type);
        // A contact is sent as type 5 in a JSON array file holding one object with its name and
        // phoneNumber.
        assertEquals("[{\"name\":\"Alice\",\"phoneNumber\":\"13800000000\"}]", FileIOUtils.readFile2String(activity.path));
    }

    /**
     * Answers every query with one fixed contact row, whatever the selection or order. The row has
     * two values, so the caller's projection must name two columns. The provider's other
     * operations change nothing.
     */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Alice", "13800000000"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
