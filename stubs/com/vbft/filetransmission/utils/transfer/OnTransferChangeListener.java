// Stand-in for the transfer library's transfer listener (not served by any registry).
package com.vbft.filetransmission.utils.transfer;

import com.vbft.filetransmission.entitys.FileTransfer;

public interface OnTransferChangeListener {
    void onStartComputeMD5(FileTransfer fileTransfer);

    void onReceiveFileTransfer(FileTransfer fileTransfer);

    void onStartTransfer(FileTransfer fileTransfer);

    void onProgressChanged(FileTransfer fileTransfer, long timeRemaining, int percentDone, double speed,
                           long expectedTime, double transferredSize, long fileSize);

    void onTransferSucceed(FileTransfer fileTransfer);

    void onTransferFailed(FileTransfer fileTransfer, Exception e);
}
