// Stand-in for the transfer library's FileSenderTask (not served by any registry): sends one file over TCP.
package com.vbft.filetransmission.service;

import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class FileSenderTask implements Runnable {
    /** Port ReceiverActivity listens on. */
    public static final int PORT = 45721;

    private final FileTransfer transfer;
    private final String host;
    private final OnTransferChangeListener listener;

    public FileSenderTask(FileTransfer transfer, String host, OnTransferChangeListener listener) {
        this.transfer = transfer;
        this.host = host;
        this.listener = listener;
    }

    /** Header (name, size, type, sender, extra), the bytes, then waits for the receiver's 1-byte ack. */
    @Override
    public void run() {
        listener.onStartTransfer(transfer);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, PORT), 10000);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            long size = transfer.getFileSize();
            out.writeUTF(transfer.getFileName());
            out.writeLong(size);
            out.writeInt(transfer.getFileType());
            out.writeUTF(transfer.getSenderName());
            out.writeUTF(transfer.getExtra());
            long start = System.currentTimeMillis();
            long sent = 0;
            int lastPercent = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = new FileInputStream(transfer.getFilePath())) {
                int n;
                while (sent < size && (n = in.read(buf, 0, (int) Math.min(buf.length, size - sent))) != -1) {
                    if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException("cancelled");
                    out.write(buf, 0, n);
                    sent += n;
                    int percent = (int) (sent * 100 / size);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        double seconds = Math.max(1, System.currentTimeMillis() - start) / 1000.0;
                        double speed = sent / seconds;
                        listener.onProgressChanged(transfer, (long) ((size - sent) / speed), percent, speed,
                                (long) (size / speed), sent, size);
                    }
                }
            }
            if (sent < size) throw new IOException("file shorter than announced");
            out.flush();
            if (socket.getInputStream().read() != 1) throw new IOException("receiver did not confirm");
            listener.onTransferSucceed(transfer);
        } catch (Exception e) {
            listener.onTransferFailed(transfer, e);
        }
    }
}
