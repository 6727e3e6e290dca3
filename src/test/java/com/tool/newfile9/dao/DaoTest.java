package com.tool.newfile9.dao;

import static org.junit.Assert.*;

import android.content.Context;

import org.robolectric.*;

import com.blankj.utilcode.util.FileIOUtils;
import com.tool.newfile9.entitys.DeviceRecordEntity;
import com.tool.newfile9.entitys.PdfConvertEntity;
import com.tool.newfile9.entitys.ReceiveRecordEntity;
import com.tool.newfile9.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final DatabaseManager db = DatabaseManager.getInstance(ctx);

    @Test
    public void deviceAndPdfRecordsGoThroughTheAppDatabase() {
        DeviceRecordDao devices = db.getDeviceRecordDao();
        devices.insert(new DeviceRecordEntity("pixel-j29", "net", "secret"));
        DeviceRecordEntity found = devices.findByDeviceName("pixel-j29");
        assertEquals("net", found.ssid);
        devices.delete(found);
        assertNull(devices.findByDeviceName("pixel-j29"));

        PdfConvertDao pdfs = db.getPdfConvertDao();
        pdfs.delete(pdfs.getAll());
        pdfs.insert(new PdfConvertEntity("/a.pdf"), new PdfConvertEntity("/b.png"));
        PdfConvertEntity newest = pdfs.getAll().get(0);
        assertEquals("/b.png", newest.getPath());
        newest.setPath("/c.png");
        pdfs.update(newest);
        assertEquals("/c.png", pdfs.getAll().get(0).getPath());
        pdfs.delete(newest);
        assertEquals(1, pdfs.getAll().size());
    }

    @Test
    public void getByFileTypeGivesOnlyThatTypeNewestFirst() {
        ReceiveRecordDao dao = db.getReceiveRecordDao();
        dao.insert(new ReceiveRecordEntity(41, "/x", 1), new ReceiveRecordEntity(42, "/y", 2));
        dao.insert(new ReceiveRecordEntity(41, "/z", 3));
        List<ReceiveRecordEntity> list = dao.getByFileType(41);
        assertEquals(2, list.size());
        assertEquals("/z", list.get(0).filePath);
        assertEquals("/x", list.get(1).filePath);
        assertTrue(dao.getByFileType(40).isEmpty());
    }

    @Test
    public void insertCompressRecordKeepsTheFileWithItsSize() {
        File zip = new File(VTBStringUtils.getBaseFilePath(ctx, "compress"), "a.zip");
        FileIOUtils.writeFileFromString(zip, "12345");
        VTBStringUtils.insertCompressRecord(zip.getPath(), 43);
        ReceiveRecordEntity record = db.getReceiveRecordDao().getByFileType(43).get(0);
        assertEquals("a.zip", record.getFileName());
        assertEquals(5, record.getOriginalSize());
    }
}
