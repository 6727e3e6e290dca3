package com.tool.newfile9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tool.newfile9.ui.mime.main.fra.OneMainFragment;
import com.tool.newfile9.ui.transmissio.SendActivity;
import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Storage permission answers as the home tab (J3) and the send screen (J18) receive them. */
@RunWith(RobolectricTestRunner.class)
public class PermissionAnswerTest {
    private AppCompatActivity host;
    private OneMainFragment home;

    private void setAllFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private View openHome() {
        ShadowEnvironment.addExternalDir("sd");
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        host = c.setup().get();
        home = OneMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home.requireView().findViewById(R.id.tv_request);
    }

    private void confirmPopup() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedAccessAnswersTrueAtOnce() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        View request = openHome();
        home.onClickCallback(request);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.INVISIBLE, request.getVisibility());
    }

    @Test
    public void refusedAllFilesAccessAnswersFalse() {
        setAllFilesAccess(AppOpsManager.MODE_ERRORED);
        View request = openHome();
        assertEquals(View.VISIBLE, request.getVisibility());
        home.onClickCallback(request);
        confirmPopup();
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        shadowOf(host).receiveResult(asked, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请授予存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, request.getVisibility());
    }

    @Test
    public void deniedRuntimePermissionAnswersFalse() {
        SendActivity send = Robolectric.buildActivity(SendActivity.class).setup().get();
        send.onClickCallback(send.findViewById(R.id.tv_send_picture));
        confirmPopup();
        ShadowActivity.PermissionsRequest req = shadowOf(send).getLastRequestedPermission();
        int[] denied = new int[req.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        send.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请授予存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(send).getNextStartedActivity().getAction());
        assertNull(shadowOf(send).getNextStartedActivity());
    }
}
