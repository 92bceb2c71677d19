/*
 * Implements DraftImageDao on a Room database: getByDraftId reads the DraftImage rows of one draft
 * into DraftImageEntity objects, and insert and delete push a whole list through one statement
 * adapter inside a single transaction. The adapters are created once in the constructor and share
 * this object's database.
 */
package com.caldalio.tool;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.caldalio.entity.DraftImageEntity;

import java.util.ArrayList;
import java.util.List;

public class DraftImageDaoImpl implements DraftImageDao {
    private RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public DraftImageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new DraftImageInsertAdapter(this, database);
        this.deletionAdapter = new DraftImageDeleteAdapter(this, database);
        this.updateAdapter = new DraftImageUpdateAdapter(this, database);
    }

    @Override
    public List<DraftImageEntity> getByDraftId(long draftId) {
        // One placeholder, so the statement is acquired with an argument count of 1 and the draft
        // id bound at position 1; the filter column is spelled draft_Id as in the table schema. A
        // draft with no images gives an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from DraftImage where draft_Id = ?", 1);
        _statement.bindLong(1, draftId);
        final Cursor _cursor = this.database.query(_statement);
        try {
            final List<DraftImageEntity> _result = new ArrayList<DraftImageEntity>(_cursor.getCount());
            // All twelve column indexes are resolved before the loop, and a missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDraftId = _cursor.getColumnIndexOrThrow("draft_Id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfMarginLeft = _cursor.getColumnIndexOrThrow("marginLeft");
            final int _cursorIndexOfMarginTop = _cursor.getColumnIndexOrThrow("marginTop");
            final int _cursorIndexOfCenterX = _cursor.getColumnIndexOrThrow("centerX");
            final int _cursorIndexOfCenterY = _cursor.getColumnIndexOrThrow("centerY");
            final int _cursorIndexOfMatrix = _cursor.getColumnIndexOrThrow("matrix");
            final int _cursorIndexOfTextStyleJson = _cursor.getColumnIndexOrThrow("textStyleJson");
            final int _cursorIndexOfBitmap = _cursor.getColumnIndexOrThrow("bitmap");
            while (_cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpDraftId;
                _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final int _tmpMarginLeft;
                _tmpMarginLeft = _cursor.getInt(_cursorIndexOfMarginLeft);
                final int _tmpMarginTop;
                _tmpMarginTop = _cursor.getInt(_cursorIndexOfMarginTop);
                final int _tmpCenterX;
                _tmpCenterX = _cursor.getInt(_cursorIndexOfCenterX);
                final int _tmpCenterY;
                _tmpCenterY = _cursor.getInt(_cursorIndexOfCenterY);
                final String _tmpMatrix;
                _tmpMatrix = _cursor.getString(_cursorIndexOfMatrix);
                final String _tmpTextStyleJson;
                _tmpTextStyleJson = _cursor.getString(_cursorIndexOfTextStyleJson);
                final String _tmpBitmap;
                _tmpBitmap = _cursor.getString(_cursorIndexOfBitmap);
                // Arguments follow the table's column order: id, draft id, type, width, height,
                // the two margins, the two centre coordinates, then the matrix, text style and
                // bitmap strings. Reordering schema columns means changing this call, the insert
                // adapter and the update adapter together.
                final DraftImageEntity _item = new DraftImageEntity(_tmpId, _tmpDraftId, _tmpType, _tmpWidth, _tmpHeight, _tmpMarginLeft, _tmpMarginTop, _tmpCenterX, _tmpCenterY, _tmpMatrix, _tmpTextStyleJson, _tmpBitmap);
                _result.add(_item);
            }
            return _result;
        } catch (Exception e) {
            throw e;
        } finally {
            // Closing the cursor and then releasing the statement happens on every path, including
            // the rethrow above.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(List<DraftImageEntity> images) {
        // The whole list goes through one adapter call inside one transaction. A throw on any
        // element skips setTransactionSuccessful for the whole batch.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(images);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(List<DraftImageEntity> images) {
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the id-keyed DELETE once per element; an id that
            // matches no row deletes nothing and is not an error, and an empty list commits an
            // empty transaction. A throw on any element rolls back the deletes already done in
            // this call.
            this.deletionAdapter.handleMultiple(images);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }


}
