/*
 * Saves the label being edited in LabelActivity as a draft on a background thread. A draft is one
 * row holding a captured bitmap and the text style as Gson JSON, plus one image row per canvas
 * image that carries the draft id. A new draft gets its id from computeDraftId; an existing draft
 * is deleted and reinserted under the highest stored id plus one. onPostExecute then dismisses the
 * loading view, shows a toast and either finishes the activity or marks the draft as saved.
 */
package com.caldalio.activity.home;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.caldalio.entity.DraftEntity;
import com.caldalio.entity.DraftImageEntity;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.TextStyle;
import com.caldalio.tool.PrinterDatabaseHelper;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class SaveLabelTask extends AsyncTask<Void,Void,Void> {
    final LabelActivity activity;
    /**
     * True makes onPostExecute finish the activity; false keeps it open and sets draftSaved.
     */
    final boolean finishAfterSave;

    SaveLabelTask(final LabelActivity activity, final boolean finishAfterSave) {
        this.activity = activity;
        this.finishAfterSave = finishAfterSave;
    }

    @Override
    protected Void doInBackground(final Void... voids) {
        // All drafts are loaded once; both branches derive the id they write from this list.
        final List<DraftEntity> query = PrinterDatabaseHelper.getDraftDao(this.activity).queryAll();
        // -1 marks a draft that has not been saved yet
        if (this.activity.draftId == -1L) {
            final long computeDraftId = this.activity.computeDraftId(query);
            final List<ImageCanvas> list = this.activity.frame_image.getList();
            // A label with no style yet gets a fresh TextStyle, so the stored JSON always carries
            // the draft id and text.
            if (this.activity.textStyle != null) {
                this.activity.textStyle.setId(computeDraftId);
            }
            else {
                (this.activity.textStyle = new TextStyle()).setId(computeDraftId);
            }
            // Empty input is stored as an empty string.
            this.activity.textStyle.setText(TextUtils.isEmpty(this.activity.etContent.getText().toString()) ? "" : this.activity.etContent.getText().toString());
            // Image rows are written only when the canvas holds images; the draft row below is
            // inserted in every case.
            if (!ListUtils.isEmpty(list)) {
                final ArrayList<DraftImageEntity> list2 = new ArrayList<DraftImageEntity>();
                DraftImageEntity draftImageEntity;
                for (final ImageCanvas imageCanvas : list) {
                    // Each row keeps the image's geometry, the matrix as its toString text and the
                    // bitmap as converted by BitmapUtil.b.
                    draftImageEntity = new DraftImageEntity(computeDraftId, imageCanvas.type, imageCanvas.width, imageCanvas.height, imageCanvas.marginLeft, imageCanvas.marginTop, imageCanvas.centerX, imageCanvas.centerY, imageCanvas.matrix.toString(), "", BitmapUtil.b(imageCanvas.bitmap));
                    list2.add(draftImageEntity);
                }
                PrinterDatabaseHelper.getDraftImageDao(this.activity).insertAll(list2);
            }
            PrinterDatabaseHelper.getDraftDao(this.activity).insert(new DraftEntity(computeDraftId, BitmapUtil.b(this.activity.captureBitmap()), new Gson().toJson(this.activity.textStyle, TextStyle.class)));
        }
        else {
            // Replace the existing draft with a copy stored under the next free id
            long n2 = 0L;
            // Finds the highest id; with ids 3, 7 and 5 the new id is 8, and with no drafts it is
            // 1, because the search starts from 0.
            for (final DraftEntity draftEntity : query) {
                long longValue = n2;
                if (draftEntity.id > n2) {
                    longValue = draftEntity.id;
                }
                n2 = longValue;
            }
            final long n3 = n2 + 1L;
            // Unlike the new-draft branch, a null textStyle is not replaced here, so the id and
            // text are only set when a style exists.
            if (this.activity.textStyle != null) {
                this.activity.textStyle.setText(TextUtils.isEmpty(this.activity.etContent.getText().toString()) ? "" : this.activity.etContent.getText().toString());
                this.activity.textStyle.setId(n3);
            }
            // The old row and its image rows are deleted before the copy is inserted under the
            // new id.
            PrinterDatabaseHelper.getDraftDao(this.activity).delete(new DraftEntity(this.activity.draftId, "del", new Gson().toJson(this.activity.textStyle, TextStyle.class)));
            // The image rows are looked up by the old draft id, so they must go before the new
            // rows are written under the new id.
            PrinterDatabaseHelper.getDraftImageDao(this.activity).delete(PrinterDatabaseHelper.getDraftImageDao(this.activity).queryByDraftId(this.activity.draftId));
            PrinterDatabaseHelper.getDraftDao(this.activity).insert(new DraftEntity(n3, BitmapUtil.b(this.activity.captureBitmap()), new Gson().toJson(this.activity.textStyle, TextStyle.class)));
            final List<ImageCanvas> list3 = this.activity.frame_image.getList();
            if (!ListUtils.isEmpty(list3)) {
                final ArrayList<DraftImageEntity> list4 = new ArrayList<DraftImageEntity>();
                DraftImageEntity draftImageEntity2;
                for (final ImageCanvas imageCanvas2 : list3) {
                    // Same row layout as in the new-draft branch, but keyed by the new id.
                    draftImageEntity2 = new DraftImageEntity(n3, imageCanvas2.type, imageCanvas2.width, imageCanvas2.height, imageCanvas2.marginLeft, imageCanvas2.marginTop, imageCanvas2.centerX, imageCanvas2.centerY, imageCanvas2.matrix.toString(), "", BitmapUtil.b(imageCanvas2.bitmap));
                    list4.add(draftImageEntity2);
                }
                PrinterDatabaseHelper.getDraftImageDao(this.activity).insertAll(list4);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void void1) {
        // Nothing in the UI is touched unless isActivityAlive accepts the activity.
        if (!ActivityUtils.isActivityAlive(this.activity.activity)) {
            return;
        }
        this.activity.dismissLoading();
        // The toast reports a successful save.
        ToastUtils.show(this.activity.activity, "保存成功");
        if (this.finishAfterSave) {
            this.activity.finish();
        }
        else {
            this.activity.draftSaved = true;
        }
    }
}
