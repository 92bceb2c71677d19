/*
 * Deletes one Draft row by primary key for DraftDaoImpl. bind fills the single placeholder with
 * the id; a null id binds NULL, and since id = NULL is never true in SQL, nothing is deleted.
 */
package com.caldalio.tool;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldalio.entity.DraftEntity;

class DraftDeleteAdapter extends EntityDeletionOrUpdateAdapter<DraftEntity> {
    final DraftDaoImpl owner;

    DraftDeleteAdapter(DraftDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Draft` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DraftEntity entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id.longValue());
        }
    }
}
