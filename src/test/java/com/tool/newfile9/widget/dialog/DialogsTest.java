package com.tool.newfile9.widget.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.widget.*;

import com.vbft.filetransmission.entitys.TransmissionRecordEntity;
import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private <D extends Dialog> D show(D dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    @Test
    public void deleteConfirmShowsItsTextsAndConfirmsOnlyFromTheRightButton() {
        DeleteConfirmDialog cancelled = show(new DeleteConfirmDialog(activity, "删除文件", "a.txt", () -> calls.add("x")));
        assertEquals("a.txt", ((TextView) cancelled.findViewById(R.id.tv_tips)).getText().toString());
        click(cancelled, R.id.tv_left);
        assertFalse(cancelled.isShowing());
        DeleteConfirmDialog confirmed = show(new DeleteConfirmDialog(activity, null, null, () -> calls.add("ok")));
        click(confirmed, R.id.tv_right);
        assertFalse(confirmed.isShowing());
        assertEquals(List.of("ok"), calls);
    }

    @Test
    public void inputDialogTrimsAndRefusesAnEmptyName() {
        InputDialog dialog = show(new InputDialog(activity, "重命名", "old", "name", calls::add));
        EditText field = dialog.findViewById(R.id.et_content);
        assertEquals("old", field.getText().toString());
        field.setText("   ");
        click(dialog, R.id.tv_confirm);
        assertTrue(dialog.isShowing());
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        field.setText("  a.txt ");
        click(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("a.txt"), calls);
    }

    @Test
    public void titleConfirmAndFileTypeDialogsPassTheirClicks() {
        TitleConfirmDialog cancel = show(new TitleConfirmDialog(activity, "清除缓存", () -> calls.add("confirm")));
        click(cancel, R.id.tv_cancel);
        TitleConfirmDialog confirm = show(new TitleConfirmDialog(activity, "", () -> calls.add("confirm")));
        click(confirm, R.id.tv_confirm);
        FileTypeSelectDialog types = show(new FileTypeSelectDialog(activity, v -> calls.add("type" + (v.getId() == R.id.tv_send_video))));
        click(types, R.id.tv_send_video);
        assertFalse(cancel.isShowing() || confirm.isShowing() || types.isShowing());
        assertEquals(List.of("confirm", "typetrue"), calls);
    }

    @Test
    public void contactsInfoShowsTheContactAndCopiesTheNumber() {
        TransmissionRecordEntity record = new TransmissionRecordEntity();
        record.filePath = "/c.json";
        record.extra = "{\"name\":\"Ann\",\"phoneNumber\":\"555\"}";
        ContactsInfoDialog dialog = show(new ContactsInfoDialog(activity, record));
        assertEquals("555", ((TextView) dialog.findViewById(R.id.tv_02)).getText().toString());
        click(dialog, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("555", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(dialog.isShowing());
        click(dialog, R.id.iv_close);
        assertFalse(dialog.isShowing());
    }
}
