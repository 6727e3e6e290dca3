package com.tool.newfile9;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.kathline.library.common.u3007o0u3007o0_2;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.type.ImageType;
import com.kathline.library.type.VideoType;
import com.kathline.library.type.ZFileType;
import com.kathline.library.type.ZipType;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.kathline.library.util.ZipUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class FileLibraryRulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fileTypeFollowsTheExtension() {
        u3007o0u3007o0_2 types = u3007o0u3007o0_2.〇O8();
        assertTrue(types.O8〇oO8〇88("/sdcard/DCIM/photo.JPG") instanceof ImageType);
        assertTrue(types.O8〇oO8〇88("/sdcard/movie.mp4") instanceof VideoType);
        assertTrue(types.O8〇oO8〇88("/sdcard/pack.zip") instanceof ZipType);
        ZFileType other = types.O8〇oO8〇88("/sdcard/v1.zip/report.pdf");
        assertFalse(other instanceof ImageType || other instanceof VideoType || other instanceof ZipType);
    }

    @Test
    public void loaderFindsOnlyTheExtensionsAskedNewestFirst() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "old.mp3"), "a").setLastModified(1_000_000L);
        write(new File(root, "music/new.MP3"), "b").setLastModified(2_000_000L);
        write(new File(root, "notes.txt"), "c");
        write(new File(root, ".hidden/skip.mp3"), "d");

        AtomicReference<List<ZFileBean>> answer = new AtomicReference<>();
        new u3007Ooo_2(null, answer::set).〇O(new String[]{"mp3"});
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ZFileBean> found = answer.get();
        assertNotNull(found);
        assertEquals(2, found.size());
        assertEquals("new.MP3", found.get(0).getFileName());
        assertEquals("old.mp3", found.get(1).getFileName());
        assertEquals(new File(root, "old.mp3").getPath(), found.get(1).getFilePath());
        assertEquals(1L, found.get(1).getOriginalSize());
    }

    @Test
    public void zippedFolderUnzipsBackToTheSameFiles() throws Exception {
        File src = tmp.newFolder("photos");
        write(new File(src, "a.txt"), "alpha");
        write(new File(src, "sub/b.txt"), "beta");
        String zip = tmp.getRoot() + "/out/photos.zip";

        ZipUtils.zipFolder(src.getPath(), zip);

        List<String> names = new ArrayList<>();
        try (ZipFile zf = new ZipFile(zip)) {
            for (ZipEntry e : Collections.list(zf.entries())) if (!e.isDirectory()) names.add(e.getName());
        }
        Collections.sort(names);
        assertArrayEquals(new String[]{"a.txt", "sub/b.txt"}, names.toArray());

        File out = new File(tmp.getRoot(), "unzipped");
        assertNotNull(com.blankj.utilcode.util.ZipUtils.unzipFile(zip, out.getPath()));
        assertEquals("alpha", read(new File(out, "a.txt")));
        assertEquals("beta", read(new File(out, "sub/b.txt")));
    }

    @Test
    public void zippingOneFileGivesOneEntryNamedAfterIt() throws Exception {
        File file = write(new File(tmp.getRoot(), "report.pdf"), "pdf");
        String zip = tmp.getRoot() + "/report.zip";
        ZipUtils.zipFolder(file.getPath(), zip);
        try (ZipFile zf = new ZipFile(zip)) {
            assertEquals(1, zf.size());
            assertNotNull(zf.getEntry("report.pdf"));
        }
    }

    private static File write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
