/*
 * Pairs a Bitmap with the QuestionEntity list found for it; the list is stored as given, so later
 * changes to it show through getList.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;
import com.caldalio.ocr.QuestionEntity;
import java.util.List;

public class ResultBitmapEvent {

    private Bitmap bitmap;
    private List<QuestionEntity> list;

    public ResultBitmapEvent(Bitmap bitmap, List<QuestionEntity> list) {
        this.bitmap = bitmap;
        this.list = list;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public List<QuestionEntity> getList() {
        return list;
    }
}
