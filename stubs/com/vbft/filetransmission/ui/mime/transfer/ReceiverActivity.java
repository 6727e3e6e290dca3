// Stand-in for the transfer library's ReceiverActivity (not served by any registry); the hotspot is the device's.
package com.vbft.filetransmission.ui.mime.transfer;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.service.FileSenderTask;
import com.vbft.filetransmission.utils.VbftRecordUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

public class ReceiverActivity extends AppCompatActivity {
    private ServerSocket server;
    private TextView tvState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Random random = new Random();
        TextView tvQr = new TextView(this);
        tvQr.setText("VBFT-" + (1000 + random.nextInt(9000)) + ";" + (10000000 + random.nextInt(90000000))
                + ";" + Build.MODEL);
        tvState = new TextView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        root.addView(tvQr);
        root.addView(tvState);
        setContentView(root);
        File dir = getExternalFilesDir("receive");
        if (dir == null) dir = new File(getFilesDir(), "receive");
        dir.mkdirs();
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(FileSenderTask.PORT));
            tvState.setText("等待发送方扫码连接…");
            File saveDir = dir;
            new Thread(() -> serve(saveDir)).start();
        } catch (IOException e) {
            tvState.setText("无法开始接收：" + e.getMessage());
        }
    }

    private void serve(File dir) {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                File file = receive(socket, dir);
                runOnUiThread(() -> tvState.setText("已接收：" + file.getName()));
            } catch (IOException e) {
                if (!server.isClosed()) runOnUiThread(() -> tvState.setText("接收失败"));
            }
        }
    }

    /** Reads what FileSenderTask writes, saves the file in dir, records it, then acknowledges with 1. */
    private static File receive(Socket socket, File dir) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        String name = new File(in.readUTF()).getName();
        long left = in.readLong();
        int type = in.readInt();
        String sender = in.readUTF();
        String extra = in.readUTF();
        File file = new File(dir, name);
        if (file.exists()) file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            while (left > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) {
                    file.delete();
                    throw new EOFException("transfer cut off");
                }
                out.write(buf, 0, n);
                left -= n;
            }
        }
        FileTransfer transfer = new FileTransfer(file);
        transfer.setFileType(type);
        transfer.setSenderName(sender);
        transfer.setExtra(extra);
        VbftRecordUtils.insertTransmissionRecord(transfer, false);
        socket.getOutputStream().write(1);
        return file;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
    }
}
