/*
 * Checks that compress records are stored with their file size, filtered by type and returned
 * newest first.
 */
package com.tool.newfile9.dao;

import static org.junit.Assert.*;

import android.content.Context;

import org.robolectric.*;

import com.blankj.utilcode.util.FileIOUtils;
import com.tool.newfile9.entitys.ReceiveRecordEntity;
import com.tool.newfile9.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Uses the shared database instance that insertCompressRecord also writes to.
     */
    private final DatabaseManager db = DatabaseManager.getInstance(ctx);

    @Test
    public void receiveRecordsComeByTypeNewestFirstWithTheirSize() {
        ReceiveRecordDao dao = db.getReceiveRecordDao();
        // Types 41 and 42 are unusual values, so the type filter is tested without clashing with
        // real records.
        dao.insert(new ReceiveRecordEntity(41, "/x", 1), new ReceiveRecordEntity(42, "/y", 2));
        File zip = new File(VTBStringUtils.getBaseFilePath(ctx, "compress"), "a.zip");
        // Writes five bytes, so the stored size must be 5.
        FileIOUtils.writeFileFromString(zip, "12345");
        VTBStringUtils.insertCompressRecord(zip.getPath(), 41);
        List<ReceiveRecordEntity> list = dao.getByFileType(41);
        // Only the two type-41 rows come back; "/y" is type 42.
        assertEquals(2, list.size());
        // The later insert comes first.
        assertEquals("a.zip", list.get(0).getFileName());
        assertEquals(5, list.get(0).getOriginalSize());
        assertEquals("/x", list.get(1).filePath);
    }
}
