/*
 * Holds one draft entry: an id, a preview bitmap and whether its delete control is shown. The
 * no-argument constructor leaves id at 0, bitmap null and showDelete false. The bitmap is kept by
 * reference.
 */
package com.caldalio.entity;

import android.graphics.Bitmap;

public class TextEditDraftBoxEntity {
    private long id;
    private Bitmap bitmap;
    private boolean showDelete;

    public TextEditDraftBoxEntity() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getId() {
        return id;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public TextEditDraftBoxEntity(long id, Bitmap bitmap, boolean showDelete) {
        this.id = id;
        this.bitmap = bitmap;
        this.showDelete = showDelete;
    }
}
