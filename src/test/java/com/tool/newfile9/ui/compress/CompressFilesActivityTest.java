/*
 * Robolectric tests of the compress screen. Each test starts from four audio files, two of them
 * named a.mp3 in different folders, waits for all four in the first fragment's list, selects rows,
 * then drives the name dialog and checks the zip in the app's compress folder.
 */
package com.tool.newfile9.ui.compress;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.newfile9.utils.VTBStringUtils;
import com.xiaoleida.csql.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class CompressFilesActivityTest {
    private CompressFilesActivity act;
    private RecyclerView audio;
    private File folder;

    @Before
    public void setUp() throws Exception {
        file("Music/a.mp3", 1000);
        file("Music/b.wav", 2000);
        file("Music/c.aac", 3000);
        // A second a.mp3 in a subfolder sets up the name-clash test.
        file("Music/old/a.mp3", 500);
        act = Robolectric.buildActivity(CompressFilesActivity.class).setup().get();
        idle();
        folder = new File(VTBStringUtils.getBaseFilePath(act, "compress"));
        await(() -> act.mFragmentList.get(0).getView() != null);
        audio = act.mFragmentList.get(0).requireView().findViewById(R.id.ry);
        // Waits until all four files are listed, so the row indexes are stable.
        await(() -> audio.getAdapter().getItemCount() == 4);
        // Clicks the fragment's title-bar right button before any row is selected.
        act.mFragmentList.get(0).requireView().findViewById(R.id.tv_title_right).performClick();
    }

    private void select(int row) {
        layout(audio);
        // getChildAt counts laid-out children, so layout runs first; with four rows all are laid
        // out, so the index matches the list position.
        audio.getChildAt(row).performClick();
        idle();
    }

    /** Taps compress and answers the name dialog with name. */
    private void compress(String name) {
        // The confirm button opens the name dialog, which is then the latest dialog.
        act.findViewById(R.id.btn_confirm).performClick();
        idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText(name);
        input.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    private Set<String> entries(File zip) throws Exception {
        Set<String> names = new HashSet<>();
        try (ZipFile z = new ZipFile(zip)) {
            z.stream().forEach(e -> names.add(e.getName()));
        }
        return names;
    }

    @Test
    public void zipsTheSelectionAndAppendsTimeToATakenName() throws Exception {
        select(0);
        select(2);
        compress("music");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("压缩成功"));
        File zip = new File(folder, "music.zip");
        assertEquals(new HashSet<>(Arrays.asList("c.aac", "a.mp3")), entries(zip));
        // The name must not be left behind as a folder.
        assertFalse(new File(folder, "music").exists());

        ShadowToast.reset();
        compress("music");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A second compress under a name already taken gives a new zip with 13 digits after the
        // name; the zip count and entry check below confirm it holds the same files.
        File[] zips = folder.listFiles((d, n) -> n.matches("music\\d{13}\\.zip"));
        assertEquals(1, zips.length);
        assertEquals(entries(zip), entries(zips[0]));
    }

    @Test
    public void filesOfOneNameFromTwoFoldersBothGoIn() throws Exception {
        // Rows 2 and 3 are both a.mp3, so the second entry is saved as "a(1).mp3".
        select(2);
        select(3);
        compress("same");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("压缩成功"));
        assertEquals(new HashSet<>(Arrays.asList("a.mp3", "a(1).mp3")), entries(new File(folder, "same.zip")));
    }

    @Test
    public void emptySelectionOnlyToasts() {
        Dialog before = ShadowDialog.getLatestDialog();
        act.findViewById(R.id.btn_confirm).performClick();
        idle();
        // The toast asks the user to pick files to compress.
        assertEquals("请选择要压缩的文件", ShadowToast.getTextOfLatestToast());
        // No new dialog opened, so the name step was skipped.
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
