/*
 * Implements DraftDao on a Room database by hand: getAll reads the Draft table through a cursor
 * into DraftEntity objects, and each write runs one statement adapter inside its own transaction.
 * The three adapters are built once in the constructor against the same database and receive this
 * object as their owner.
 */
package com.caldalio.tool;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.caldalio.entity.DraftEntity;

import java.util.ArrayList;
import java.util.List;

public class DraftDaoImpl implements DraftDao {

    private RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public DraftDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new DraftInsertAdapter(this, database);
        this.deletionAdapter = new DraftDeleteAdapter(this, database);
        this.updateAdapter = new DraftUpdateAdapter(this, database);
    }

    @Override
    public List<DraftEntity> getAll() {
        // The query has no parameters, so the statement is acquired with an argument count of 0;
        // finally closes the cursor and then returns the statement to Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Draft", 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Column indexes are looked up once before the loop, and getColumnIndexOrThrow fails
            // with IllegalArgumentException if a column is missing. The list is sized from the row
            // count, and an empty table gives an empty list.
            final List<DraftEntity> _result = new ArrayList<DraftEntity>(_cursor.getCount());
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBitmap = _cursor.getColumnIndexOrThrow("bitmap");
            final int _cursorIndexOfTextStyleJson = _cursor.getColumnIndexOrThrow("textStyleJson");
            while (_cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpBitmap;
                _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
                final String _tmpTextStyleJson;
                _tmpTextStyleJson = _cursor.getString(_cursorIndexOfTextStyleJson);
                final DraftEntity _item = new DraftEntity(_tmpId, _tmpBitmap, _tmpTextStyleJson);
                _result.add(_item);
            }
            return _result;
        } catch (Exception e) {
            throw e;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(DraftEntity draft) {
        // The adapter call sits between beginTransaction and setTransactionSuccessful. If it
        // throws, setTransactionSuccessful is skipped and endTransaction still runs.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(draft);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(DraftEntity draft) {
        // The same bracket as insert: a throw from handle skips setTransactionSuccessful, but
        // endTransaction still runs.
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(draft);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(DraftEntity draft) {
        this.database.beginTransaction();
        try {
            // A draft whose id is not in the table updates no rows and still commits, since handle
            // returns the changed-row count rather than throwing.
            this.updateAdapter.handle(draft);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

}
