/*
 * Builds and binds the INSERT for one Draft row, used by DraftDaoImpl.insert inside its
 * transaction.
 */
package com.caldalio.tool;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldalio.entity.DraftEntity;

class DraftInsertAdapter extends EntityInsertionAdapter<DraftEntity> {
    final DraftDaoImpl owner;

    DraftInsertAdapter(DraftDaoImpl owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `Draft`(`id`,`bitmap`,`textStyleJson`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, DraftEntity entity) {
        // Positions follow the column list: id at 1, bitmap at 2, text style at 3. A null id binds
        // NULL so SQLite assigns one; a null bitmap binds NULL, which the NOT NULL column rejects
        // under OR ABORT.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id.longValue());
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
    }
}
