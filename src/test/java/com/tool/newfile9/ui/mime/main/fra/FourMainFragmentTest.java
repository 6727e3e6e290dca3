/*
 * Checks FourMainFragment, the tab that lists PDF conversion results stored in PdfConvertDao,
 * together with its entry buttons. setUp empties the table and makes a PDF file and a PNG file.
 * Tests insert records for them, then open() attaches a new fragment to a fresh host and waits
 * until the list and the empty label agree with the table. tap() clicks, runs the looper and
 * returns the next intent, and more() picks an item from a row's popup and returns whatever dialog
 * is showing afterwards.
 */
package com.tool.newfile9.ui.mime.main.fra;

import static com.tool.newfile9.ui.media.MediaTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.dao.PdfConvertDao;
import com.tool.newfile9.entitys.PdfConvertEntity;
import com.tool.newfile9.ui.media.ImageShowActivity;
import com.tool.newfile9.ui.pdf.PDF2ImageActivity;
import com.tool.newfile9.ui.pdf.PDF2MergeActivity;
import com.xiaoleida.csql.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FourMainFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppCompatActivity host;
    private PdfConvertDao dao;
    private File pdf, png;

    @Before
    public void setUp() throws Exception {
        dao = DatabaseManager.getInstance(app).getPdfConvertDao();
        dao.delete(dao.getAll());
        pdf = file("pdf/a.pdf", 1000);
        png = file("pdf2image/1.png", 2000);
    }

    private RecyclerView open() throws Exception {
        host = host();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FourMainFragment.newInstance()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rv);
        // Waits until the adapter holds one row per stored record and the empty label is visible
        // exactly when the table is empty. For example, with two records it needs a count of 2 and
        // a hidden label.
        await(() -> rv.getAdapter().getItemCount() == dao.getAll().size()
                && (dao.getAll().isEmpty() == (host.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE)));
        // Forces a layout pass so getChildAt returns rows for the tests to click.
        layout(rv);
        return rv;
    }

    private Intent tap(View v) {
        v.performClick();
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void recordsShowNewestFirstAndOpenByType() throws Exception {
        // Opening with an empty table shows the empty label. The later open() attaches another
        // fragment to a new host after the inserts.
        assertEquals(View.VISIBLE, open().getRootView().findViewById(R.id.tv_data_empty).getVisibility());
        dao.insert(new PdfConvertEntity(pdf.getPath()));
        dao.insert(new PdfConvertEntity(png.getPath()));
        RecyclerView rv = open();
        assertEquals(2, rv.getAdapter().getItemCount());
        // The PNG row comes first even though its record was inserted second.
        assertEquals("1.png", text(rv.getChildAt(0), R.id.tv_name));
        // Images open in ImageShowActivity with the path as an extra, while the PDF gets a system
        // view intent typed application/pdf.
        Intent image = tap(rv.getChildAt(0));
        assertEquals(ImageShowActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(png.getPath(), image.getStringExtra("path"));
        Intent view = tap(rv.getChildAt(1));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    private Dialog more(RecyclerView rv, int row, int item) {
        tap(rv.getChildAt(row).findViewById(R.id.iv_more));
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void moreMenuRenamesAndDeletes() throws Exception {
        dao.insert(new PdfConvertEntity(pdf.getPath()));
        dao.insert(new PdfConvertEntity(png.getPath()));
        RecyclerView rv = open();
        // Row 1 is the PDF, because the PNG sorts above it.
        Dialog input = more(rv, 1, R.id.tv_rename);
        ((EditText) input.findViewById(R.id.et_content)).setText("b.pdf");
        tap(input.findViewById(R.id.tv_confirm));
        File renamed = new File(pdf.getParent(), "b.pdf");
        assertTrue(renamed.exists());
        await(() -> rv.getAdapter().getItemCount() == 2);

        more(rv, 0, R.id.tv_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 1);
        // Deleting removes the file from disk as well as the record.
        assertFalse(png.exists());
        // The rename changes the stored path too: after the PNG row is deleted, the one remaining
        // record points at b.pdf.
        assertEquals(renamed.getPath(), dao.getAll().get(0).getPath());
        layout(rv);
        assertEquals("b.pdf", text(rv.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void entriesOpenTheConversionScreens() throws Exception {
        open();
        // The added external volume and the allowed all-files access together let the
        // storage-manager check pass, so the taps open the screens directly.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertEquals(PDF2ImageActivity.class.getName(), tap(host.findViewById(R.id.ll_01)).getComponent().getClassName());
        Intent merge = tap(host.findViewById(R.id.ll_02));
        assertEquals(PDF2MergeActivity.class.getName(), merge.getComponent().getClassName());
        assertEquals("图片转PDF", merge.getStringExtra("title"));
        // getIntExtra defaults to 0 here, so reading 1 shows the merge screen was given type 1
        // along with its title.
        assertEquals(1, merge.getIntExtra("type", 0));
    }
}
