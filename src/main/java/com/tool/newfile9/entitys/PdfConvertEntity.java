/*
 * Room row for one converted output file path; Room reads and writes the private path field
 * through getPath and setPath.
 */
package com.tool.newfile9.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PdfConvertEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String path;

    public PdfConvertEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
