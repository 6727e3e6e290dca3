/*
 * Robolectric tests that show the app's dialogs on an Activity, click their buttons by id and
 * record which callbacks ran in calls. Each tested button must dismiss its dialog, and only the
 * confirming button may run the confirm action.
 */
package com.tool.newfile9.widget.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.widget.*;

import com.xiaoleida.csql.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private <D extends Dialog> D show(D dialog) {
        dialog.show();
        // Idling the main looper runs the work posted during show(), so the content views exist
        // before findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    @Test
    public void deleteConfirmShowsItsTextsAndConfirmsOnlyFromTheRightButton() {
        DeleteConfirmDialog cancelled = show(new DeleteConfirmDialog(activity, "删除文件", "a.txt", () -> calls.add("x")));
        // The third constructor argument fills tv_tips.
        assertEquals("a.txt", ((TextView) cancelled.findViewById(R.id.tv_tips)).getText().toString());
        click(cancelled, R.id.tv_left);
        assertFalse(cancelled.isShowing());
        // Null title and tips are accepted.
        DeleteConfirmDialog confirmed = show(new DeleteConfirmDialog(activity, null, null, () -> calls.add("ok")));
        click(confirmed, R.id.tv_right);
        assertFalse(confirmed.isShowing());
        // Only the right button ran its action; the left one just dismissed its dialog.
        assertEquals(List.of("ok"), calls);
    }

    @Test
    public void titleConfirmCancelsSilentlyAndFileTypePassesItsClick() {
        TitleConfirmDialog cancel = show(new TitleConfirmDialog(activity, "清除缓存", () -> calls.add("confirm")));
        click(cancel, R.id.tv_cancel);
        // This listener gets the clicked view itself, so the chosen file type is told apart by its
        // id.
        FileTypeSelectDialog types = show(new FileTypeSelectDialog(activity, v -> calls.add("type" + (v.getId() == R.id.tv_send_video))));
        click(types, R.id.tv_send_video);
        assertFalse(cancel.isShowing() || types.isShowing());
        assertEquals(List.of("typetrue"), calls);
    }
}
