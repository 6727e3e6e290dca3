/*
 * Exercises MyMainFragment, the settings tab: cache size and clearing, the personalised ads
 * switch, and rows that open common screens. open() attaches a fresh fragment to a new host on
 * each call and returns the root view. answerClear() taps the clear row and answers its confirm
 * dialog, and row() clicks a row and asserts which activity it started. Calling open() again, as
 * the ads test does, builds a new fragment that reads saved state anew.
 */
package com.tool.newfile9.ui.mime.main.fra;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.tool.newfile9.common.App;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppCompatActivity host;

    private View open() {
        host = host();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyMainFragment.newInstance()).commitNow();
        idle();
        // The clear row's root view is the window's top view, so lookups from it reach every view
        // in the fragment.
        return host.findViewById(R.id.ll_mine_clear).getRootView();
    }

    private void answerClear(View root, int button) {
        root.findViewById(R.id.ll_mine_clear).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void cacheIsMeasuredAndClearedOnlyAfterConfirm() throws Exception {
        // The internal file sits in a subdirectory and the external one at the top level, so
        // clearing has to cover both cache roots and nested directories.
        File a = new File(app.getCacheDir(), "img/a.bin"), b = new File(app.getExternalCacheDir(), "b.bin");
        FileIOUtils.writeFileFromBytesByStream(a, new byte[2048]);
        FileIOUtils.writeFileFromBytesByStream(b, new byte[1024]);
        View root = open();
        // 2048 plus 1024 bytes is 3072, which is shown as 3KB.
        assertEquals("3KB", text(root, R.id.tv_cache));
        // Cancelling leaves both files and the shown size untouched.
        answerClear(root, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.exists() && b.exists());
        assertEquals("3KB", text(root, R.id.tv_cache));
        answerClear(root, DialogInterface.BUTTON_POSITIVE);
        // Confirming deletes both files and the img directory, resets the label to 0KB and shows
        // the cleared toast.
        assertFalse(a.exists() || b.exists() || a.getParentFile().exists());
        assertEquals("0KB", text(root, R.id.tv_cache));
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsSwitchStartsFromTheSavedSettingAndKeepsChanges() {
        // The setting is saved as off before opening, so the switch's start state comes from
        // storage rather than a default.
        AdManager.getInstance().setPersonalizedEnabled(app, false);
        CompoundButton st = open().findViewById(R.id.st_gxh);
        assertFalse(st.isChecked());
        st.performClick();
        assertTrue(AdManager.getInstance().isPersonalizedEnabled(app));
        // A new fragment reads the switched-on value back, which shows the click was persisted.
        assertTrue(((CompoundButton) open().findViewById(R.id.st_gxh)).isChecked());
    }

    private Intent row(View root, int id, Class<?> screen) {
        root.findViewById(id).performClick();
        idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void rowsOpenTheirScreens() {
        View root = open();
        row(root, R.id.ll_mine_message, FeedbackActivity.class);
        // The about intent is replayed into a real AboutActivity to check that its first content
        // view ends with the version line.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, row(root, R.id.ll_mine_about_us, AboutActivity.class)).setup().get();
        assertTrue(((TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0)).getText().toString().endsWith("\nV1.0"));
        Intent privacy = row(root, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", privacy.getStringExtra("type"));
        // Both legal rows pass channel and URL values from App. The privacy row sends type privacy
        // and the terms row sends type agreement.
        assertEquals(App.channelType, privacy.getStringExtra("channelType"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));
        Intent terms = row(root, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.appTerms, terms.getStringExtra("app_terms"));
    }
}
