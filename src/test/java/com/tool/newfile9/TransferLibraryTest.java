package com.tool.newfile9;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vbft.filetransmission.dao.VbftDatabaseManager;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.entitys.TransmissionRecordEntity;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.vbft.filetransmission.utils.WifiLManager;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransferLibraryTest {

    static class Recorder implements OnTransferChangeListener {
        Exception failure;

        public void onStartComputeMD5(FileTransfer f) {}
        public void onReceiveFileTransfer(FileTransfer f) {}
        public void onStartTransfer(FileTransfer f) {}
        public void onProgressChanged(FileTransfer f, long r, int percent, double s, long e, double t, long size) {}
        public void onTransferSucceed(FileTransfer f) {}
        public void onTransferFailed(FileTransfer f, Exception e) { failure = e; }
    }

    @Test
    public void qrTextSplitsIntoNetworkKeyAndDevice() {
        assertArrayEquals(new String[]{"VBFT-1234", "12345678", "Pixel;7"},
                WifiLManager.getSSidAndShareKey("VBFT-1234;12345678;Pixel;7"));
        assertArrayEquals(new String[]{"net", "", ""}, WifiLManager.getSSidAndShareKey("net"));
    }

    @Test
    public void fileSentOverLoopbackArrivesEqualAndIsRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] data = "[{\"name\":\"张三0\",\"phoneNumber\":\"13800000\"}]".getBytes(StandardCharsets.UTF_8);
        File src = new File(app.getCacheDir(), "contacts.json");
        Files.write(src.toPath(), data);

        ActivityController<ReceiverActivity> receiver = Robolectric.buildActivity(ReceiverActivity.class).setup();
        try {
            ViewGroup root = (ViewGroup) ((ViewGroup) receiver.get().findViewById(android.R.id.content)).getChildAt(0);
            String[] qr = WifiLManager.getSSidAndShareKey(((TextView) root.getChildAt(0)).getText().toString());
            assertEquals(Build.MODEL, qr[2]);
            assertFalse(qr[0].isEmpty() || qr[1].isEmpty());

            FileTransfer transfer = new FileTransfer(src);
            transfer.setFileType(5);
            transfer.setSenderName("Alice");
            transfer.setExtra("{\"name\":\"张三0\",\"phoneNumber\":\"13800000\"}");
            Recorder recorder = new Recorder();
            new FileSenderTask(transfer, "127.0.0.1", recorder).run();

            assertNull(recorder.failure);
            List<TransmissionRecordEntity> records = VbftDatabaseManager.getInstance(app).getTransmissionRecordDao().getAll();
            TransmissionRecordEntity record = records.get(0);
            assertFalse(record.send);
            assertEquals(5, record.getFileType());
            assertEquals("张三0", record.getName());
            assertEquals("13800000", record.getPhoneNumber());
            assertFalse(src.getAbsolutePath().equals(record.getFilePath()));
            assertArrayEquals(data, Files.readAllBytes(new File(record.getFilePath()).toPath()));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("已接收：" + new File(record.getFilePath()).getName(), ((TextView) root.getChildAt(1)).getText().toString());
        } finally {
            receiver.destroy();
        }
    }
}
