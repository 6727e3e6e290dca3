package com.tool.newfile9.ui.media;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tool.newfile9.widget.dialog.FileMoreDialog;
import com.xiaoleida.csql.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileMoreDialogTest {
    private AppCompatActivity act;
    private File a;
    private final StringBuilder calls = new StringBuilder();
    private final FileMoreDialog.FileMoreCallback callback = new FileMoreDialog.FileMoreCallback() {
        @Override public void onRenamed(String newPath) { calls.append("renamed:").append(newPath); }
        @Override public void onDelete() { calls.append("deleted"); }
        @Override public void onCompress() { calls.append("compress"); }
    };

    @Before
    public void setUp() throws Exception {
        act = host();
        a = file("Documents/a.txt", 1000);
    }

    private Dialog show(String path, int fileType) {
        FileMoreDialog d = new FileMoreDialog(act, path, fileType, callback);
        d.show();
        idle();
        return d;
    }

    private Dialog menu(int item) {
        show(a.getPath(), 0).findViewById(item).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private Dialog rename(String name) {
        Dialog input = menu(R.id.tv_rename);
        EditText et = input.findViewById(R.id.et_content);
        assertEquals("a.txt", et.getText().toString());
        et.setText(name);
        input.findViewById(R.id.tv_confirm).performClick();
        idle();
        return input;
    }

    /** Labels of the compress and share items, empty where hidden. */
    private String items(String path, int fileType) {
        View d = show(path, fileType).getWindow().getDecorView();
        return shown(d, R.id.tv_compress) + " " + shown(d, R.id.tv_share);
    }

    private static String shown(View d, int id) {
        return d.findViewById(id).getVisibility() == View.VISIBLE ? text(d, id) : "";
    }

    @Test
    public void menuItemsFollowFileType() {
        assertEquals("压缩 分享", items(a.getPath(), 0));
        assertEquals(" 分享", items(a.getPath(), 1));
        assertEquals(" ", items(a.getPath(), 2));
        assertEquals("解压缩 分享", items(a.getParent() + "/b.zip", 0));
    }

    @Test
    public void renameMovesTheFile() throws Exception {
        rename("b.txt");
        assertFalse(a.exists());
        assertTrue(new File(a.getParent(), "b.txt").exists());
        assertEquals("renamed:" + a.getParent() + "/b.txt", calls.toString());
        assertEquals("重命名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameToAnExistingNameIsRefused() throws Exception {
        file("Documents/b.txt", 1000);
        rename("b.txt");
        assertTrue(a.exists());
        assertEquals("", calls.toString());
        assertEquals("该文件已存在，请重新输入文件名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNameKeepsTheDialogOpen() {
        Dialog input = rename("   ");
        assertTrue(input.isShowing());
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists());
    }

    @Test
    public void compressDeleteAfterConfirmAndShare() {
        menu(R.id.tv_compress).findViewById(R.id.tv_confirm).performClick();
        menu(R.id.tv_delete);
        assertTrue(a.exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(a.exists());
        assertEquals("compressdeleted", calls.toString());
        menu(R.id.tv_share);
        Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("a.txt", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}
