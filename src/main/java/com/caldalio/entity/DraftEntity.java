package com.caldalio.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved label draft: the preview bitmap as a Base64 string and the text style as JSON.
 */
@Entity(tableName = "Draft")
public class DraftEntity {

    @PrimaryKey
    public Long id;
    public String bitmap;
    public String textStyleJson;

    public DraftEntity(Long id, String bitmap, String textStyleJson) {
        this.id = id;
        this.bitmap = bitmap;
        this.textStyleJson = textStyleJson;
    }

    public Long getId() {
        return id;
    }

    public String getBitmap() {
        return bitmap;
    }
}
