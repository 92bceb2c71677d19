/*
 * Builds and binds the UPDATE that rewrites all three Draft columns for the row with the entity's
 * id, used by DraftDaoImpl.update.
 */
package com.caldalio.tool;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldalio.entity.DraftEntity;

class DraftUpdateAdapter extends EntityDeletionOrUpdateAdapter<DraftEntity> {
    final DraftDaoImpl owner;

    DraftUpdateAdapter(DraftDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `Draft` SET `id` = ?,`bitmap` = ?,`textStyleJson` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DraftEntity entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId().longValue());
        }
        if (entity.getBitmap() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.bitmap);
        }
        if (entity.textStyleJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.textStyleJson);
        }
        // The id is bound twice, at 1 for SET and at 4 for WHERE, so the row keeps its key; a null
        // id makes the WHERE match nothing and updates no rows.
        if (entity.getId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getId().longValue());
        }
    }
}
