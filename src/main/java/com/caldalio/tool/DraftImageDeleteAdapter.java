/*
 * Deletes one DraftImage row by primary key for DraftImageDaoImpl, which runs it over a list. bind
 * sets the only placeholder to the id, or to NULL when the id is null, which matches no row.
 */
package com.caldalio.tool;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldalio.entity.DraftImageEntity;

class DraftImageDeleteAdapter extends EntityDeletionOrUpdateAdapter<DraftImageEntity> {
    final DraftImageDaoImpl owner;

    DraftImageDeleteAdapter(DraftImageDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DraftImage` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DraftImageEntity entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id.longValue());
        }
    }
}
