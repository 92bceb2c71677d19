/*
 * Room entity stored in table DraftImage; each row links to its draft through draftId, saved in
 * column draft_Id. Room rebuilds rows through the full constructor, while the @Ignore constructor
 * is for new rows and passes a null id.
 */
package com.caldalio.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One image or text block of a label draft, with its geometry, matrix (Matrix.toString()) and
 * bitmap as a Base64 string.
 */
@Entity(tableName = "DraftImage")
public class DraftImageEntity {

    @PrimaryKey
    public Long id;
    /**
     * The column name differs from the field name, so raw SQL queries must use draft_Id, not
     * draftId.
     */
    @ColumnInfo(name = "draft_Id")
    public Long draftId;
    public int type;
    public int width;
    public int height;
    /**
     * Margins and centre are plain ints with no unit or range checks in this class.
     */
    public int marginLeft;
    public int marginTop;
    public int centerX;
    public int centerY;
    public String matrix;
    public String textStyleJson;
    public String bitmap;

    /**
     * Room uses this constructor to rebuild a row, matching each parameter to the field of the
     * same name.
     */
    public DraftImageEntity(Long id, Long draftId, int type, int width, int height, int marginLeft, int marginTop,
                            int centerX, int centerY, String matrix, String textStyleJson, String bitmap) {
        this.id = id;
        this.draftId = draftId;
        this.type = type;
        this.width = width;
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.centerX = centerX;
        this.centerY = centerY;
        this.matrix = matrix;
        this.textStyleJson = textStyleJson;
        this.bitmap = bitmap;
    }

    @Ignore
    public DraftImageEntity(Long draftId, int type, int width, int height, int marginLeft, int marginTop,
                            int centerX, int centerY, String matrix, String textStyleJson, String bitmap) {
        this(null, draftId, type, width, height, marginLeft, marginTop, centerX, centerY, matrix, textStyleJson, bitmap);
    }

    public Long getId() {
        return id;
    }

    public Long getDraftId() {
        return draftId;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public String getMatrix() {
        return matrix;
    }

    public String getTextStyleJson() {
        return textStyleJson;
    }

    public String getBitmap() {
        return bitmap;
    }
}
