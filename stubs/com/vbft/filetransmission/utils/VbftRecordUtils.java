// Stand-in for the transfer library's VbftRecordUtils (not served by any registry).
package com.vbft.filetransmission.utils;

import com.blankj.utilcode.util.Utils;
import com.vbft.filetransmission.dao.VbftDatabaseManager;
import com.vbft.filetransmission.entitys.FileTransfer;
import com.vbft.filetransmission.entitys.TransmissionRecordEntity;

public class VbftRecordUtils {
    public static void insertTransmissionRecord(FileTransfer transfer, boolean isSend) {
        TransmissionRecordEntity record = new TransmissionRecordEntity();
        record.filePath = transfer.getFilePath();
        record.fileType = transfer.getFileType();
        record.senderName = transfer.getSenderName();
        record.extra = transfer.getExtra();
        record.send = isSend;
        record.time = System.currentTimeMillis();
        VbftDatabaseManager.getInstance(Utils.getApp()).getTransmissionRecordDao().insert(record);
    }
}
