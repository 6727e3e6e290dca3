/*
 * Runs both PDF conversion screens end to end under Robolectric and reads the records they store.
 * Each test builds its input files in the cache directory, opens the screen, and uses choose() to
 * click the choose button and answer the content picker with those files. It then waits for the
 * success toast, because conversion finishes off the test thread, and checks the PdfConvertDao
 * records and output files.
 */
package com.tool.newfile9.ui.pdf;

import static com.tool.newfile9.ui.media.MediaTestKit.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tool.newfile9.dao.DatabaseManager;
import com.tool.newfile9.dao.PdfConvertDao;
import com.tool.newfile9.entitys.PdfConvertEntity;
import com.xiaoleida.csql.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PdfConversionTest {
    private PdfConvertDao dao;
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    @Before
    public void setUp() {
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getPdfConvertDao();
        // Empties the table so the record counts cover only this test's conversion.
        dao.delete(dao.getAll());
    }

    /** Clicks the choose button and answers the picker it opens with data. */
    private void choose(Activity act, String action, Intent data) {
        act.findViewById(R.id.tv_choose).performClick();
        Intent request = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(action, request.getAction());
        // Delivers the picked data as if the picker had returned RESULT_OK.
        shadowOf(act).receiveResult(request, Activity.RESULT_OK, data);
    }

    @Test
    public void pdfPagesBecomeOneRecordedImageEach() throws Exception {
        File pdf = new File(dir, "three.pdf");
        try (PDDocument doc = new PDDocument()) {
            // Three blank pages, so the conversion should write three images.
            for (int i = 0; i < 3; i++) doc.addPage(new PDPage());
            doc.save(pdf);
        }
        Activity act = Robolectric.buildActivity(PDF2ImageActivity.class).setup().get();
        choose(act, Intent.ACTION_GET_CONTENT, new Intent().setData(Uri.fromFile(pdf)));
        await(() -> "转换成功".equals(ShadowToast.getTextOfLatestToast()));
        List<PdfConvertEntity> records = dao.getAll();
        assertEquals(3, records.size());
        // The first stored record ends in 3.jpg, so the last page's image comes first in getAll's
        // order.
        assertTrue(records.get(0).getPath().endsWith("3.jpg"));
        // Each image file must have content, not just exist.
        for (PdfConvertEntity r : records) assertTrue(new File(r.getPath()).length() > 0);
    }

    @Test
    public void chosenImagesBecomeOnePdfWithAPagePerImage() throws Exception {
        ClipData clip = null;
        for (int i = 0; i < 2; i++) {
            File png = new File(dir, i + ".png");
            // Widths are 40 and 50 pixels at a height of 30, so each page's size can be traced
            // back to its image.
            ImageIO.write(new BufferedImage(40 + i * 10, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            // The first URI creates the clip and later ones are added to it, giving multi-select
            // data with two items.
            if (clip == null) clip = ClipData.newRawUri("", Uri.fromFile(png));
            else clip.addItem(new ClipData.Item(Uri.fromFile(png)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        Activity host = Robolectric.buildActivity(Activity.class).get();
        // start() builds the intent with type 1 and the title. The intent is captured from the
        // host and replayed into the real activity.
        PDF2MergeActivity.start(host, 1, "图片转PDF");
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity act = Robolectric.buildActivity(PDF2MergeActivity.class, started).setup().get();
        assertEquals("图片转PDF", ((android.widget.TextView) act.findViewById(R.id.tv_title)).getText().toString());
        choose(act, Intent.ACTION_GET_CONTENT, data);
        await(() -> "转换成功".equals(ShadowToast.getTextOfLatestToast()));
        List<PdfConvertEntity> records = dao.getAll();
        assertEquals(1, records.size());
        try (PDDocument doc = PDDocument.load(new File(records.get(0).getPath()))) {
            assertEquals(2, doc.getNumberOfPages());
            // The second page is 50 wide, matching the second image, so each page takes its
            // image's size.
            assertEquals(50f, doc.getPage(1).getMediaBox().getWidth(), 0.1f);
        }
    }
}
