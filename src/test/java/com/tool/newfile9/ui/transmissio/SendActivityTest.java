/*
 * Checks SendActivity, the screen that shows the peer device and starts a send. The first test
 * grants every permission with Wi-Fi on and follows the picture entry into TransferFileActivity up
 * to the QR scanner. The second grants nothing and declines the request, to show that only a toast
 * follows. Both use idle() to let queued main-thread work run before asserting.
 */
package com.tool.newfile9.ui.transmissio;

import static com.tool.newfile9.ui.media.MediaTestKit.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static android.Manifest.permission.*;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileIOUtils;
import com.king.zxing.CaptureActivity;
import com.tool.newfile9.ui.media.MediaTestKit;
import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** The send screen shows the device and sends pictures through TransferFileActivity's list. */
@RunWith(RobolectricTestRunner.class)
public class SendActivityTest {

    @Test
    public void sendsAPictureThroughTheTransferScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All four permissions, camera included, are granted up front so no prompt interrupts the
        // path to the scanner.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION,
                CAMERA);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/beach.jpg");
        // A three-byte picture in DCIM is enough for the picture list to show a row.
        FileIOUtils.writeFileFromBytesByStream(picture, new byte[]{1, 2, 3});

        SendActivity send = Robolectric.buildActivity(SendActivity.class,
                new Intent(app, SendActivity.class).putExtra("deviceName", "Pixel 7")).setup().get();
        idle();
        assertEquals("Pixel 7", ((TextView) send.findViewById(R.id.tv_device_name)).getText().toString());
        send.findViewById(R.id.tv_send_picture).performClick();
        Intent next = shadowOf(send).getNextStartedActivity();
        assertEquals(TransferFileActivity.class.getName(), next.getComponent().getClassName());

        TransferFileActivity transfer = Robolectric.buildActivity(TransferFileActivity.class, next).setup().get();
        // The picture entry opens the transfer screen on page 1 with the tab bar hidden, so only
        // that list can be used.
        assertEquals(1, ((ViewPager2) transfer.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.GONE, transfer.findViewById(R.id.tab_layout).getVisibility());
        // Selecting a picture goes straight to the QR scanner for a result.
        MediaTestKit.row(transfer, PictureListFragment.class, "beach.jpg").findViewById(R.id.iv_select).performClick();
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(transfer).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void deniedPermissionOnlyToasts() {
        SendActivity send = Robolectric.buildActivity(SendActivity.class).setup().get();
        send.findViewById(R.id.tv_send_picture).performClick();
        // With no permissions granted, the click first shows an explanation dialog, and accepting
        // it issues the permission request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest req = shadowOf(send).getLastRequestedPermission();
        int[] denied = new int[req.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every requested permission is answered as denied, and the result is fed back by hand.
        send.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, denied);
        idle();
        assertEquals("请授予存储权限", ShadowToast.getTextOfLatestToast());
        // Robolectric records the permission request as a started activity with this action.
        // Nothing is started after it, so the denial leads only to the toast.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(send).getNextStartedActivity().getAction());
        assertNull(shadowOf(send).getNextStartedActivity());
    }
}
