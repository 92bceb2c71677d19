/*
 * Builds and binds the UPDATE that rewrites every column of one DraftImage row, matched by id, for
 * the update adapter built in DraftImageDaoImpl.
 */
package com.caldalio.tool;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldalio.entity.DraftImageEntity;

class DraftImageUpdateAdapter extends EntityDeletionOrUpdateAdapter<DraftImageEntity> {
    final DraftImageDaoImpl owner;

    DraftImageUpdateAdapter(DraftImageDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        // Thirteen placeholders: the twelve SET values in column order, then the id for WHERE. OR
        // ABORT turns a constraint conflict into a thrown error.
        return "UPDATE OR ABORT `DraftImage` SET `id` = ?,`draft_Id` = ?,`type` = ?,`width` = ?,`height` = ?,`marginLeft` = ?,`marginTop` = ?,`centerX` = ?,`centerY` = ?,`matrix` = ?,`textStyleJson` = ?,`bitmap` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DraftImageEntity entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id.longValue());
        }
        // As in the insert adapter, the draft id is unboxed and must be non-null.
        statement.bindLong(2, entity.getDraftId().longValue());
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getWidth());
        statement.bindLong(5, entity.getHeight());
        statement.bindLong(6, entity.getMarginLeft());
        statement.bindLong(7, entity.getMarginTop());
        statement.bindLong(8, entity.getCenterX());
        statement.bindLong(9, entity.getCenterY());
        if (entity.getMatrix() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getMatrix());
        }
        if (entity.getTextStyleJson() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getTextStyleJson());
        }
        if (entity.getBitmap() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.bitmap);
        }
        // The WHERE id goes last, at position 13; a null id binds NULL, so no row matches and
        // nothing is updated. Adding a column shifts this index as well as the SET ones.
        if (entity.getId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, entity.id.longValue());
        }
    }
}
