/*
 * Room row for one received file, storing its type code, path and size, with helpers that derive
 * the display name and, for contact files, the first contact.
 */
package com.tool.newfile9.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tool.newfile9.ui.transmissio.data.PhoneNameInfo;

import java.io.File;
import java.util.List;

@Entity
public class ReceiveRecordEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int fileType;
    public String filePath;
    public long originalSize;

    public ReceiveRecordEntity(int fileType, String filePath, long originalSize) {
        this.fileType = fileType;
        this.filePath = filePath;
        this.originalSize = originalSize;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileName() {
        // Takes the last path segment, so "/x/contacts/Ann.json" gives "Ann.json".
        return new File(filePath).getName();
    }

    public long getOriginalSize() {
        return originalSize;
    }

    /** The first entry of the contact file's JSON list; null when unreadable or empty. */
    public PhoneNameInfo getPhoneNameInfo() {
        // Any failure in reading or parsing, a null parse result or an empty list lands in the
        // catch and yields null; the one-entry list that ContactsListFragment writes yields its
        // single contact.
        try {
            List<PhoneNameInfo> list = GsonUtils.fromJson(FileIOUtils.readFile2String(filePath),
                    new TypeToken<List<PhoneNameInfo>>() {
                    }.getType());
            return list.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
