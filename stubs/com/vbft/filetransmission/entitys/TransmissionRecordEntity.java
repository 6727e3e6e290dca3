// Stand-in for the transfer library's TransmissionRecordEntity (not served by any registry): one sent or received file.
package com.vbft.filetransmission.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONObject;

import java.io.File;

@Entity(tableName = "transmission_record")
public class TransmissionRecordEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String filePath;
    public int fileType;
    public String senderName;
    public String extra;
    public boolean send;
    public long time;

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public int getFileType() { return fileType; }

    public String getTimeStr() {
        return TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm");
    }

    /** Contact name carried in extra (type 5), else the file name. */
    public String getName() {
        String name = contact("name");
        return name.isEmpty() ? new File(filePath).getName() : name;
    }

    public String getPhoneNumber() { return contact("phoneNumber"); }

    private String contact(String key) {
        try {
            return new JSONObject(extra).optString(key);
        } catch (Exception e) {
            return "";
        }
    }
}
