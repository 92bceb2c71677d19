package com.caldalio.tool;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import lombok.Generated;

@Generated
public class PrinterDatabase_Impl extends PrinterDatabase {
  private volatile DraftDao _draftDao;

  private volatile DraftImageDao _draftImageDao;

  @Override
  public DraftDao getDraftDao() {
    if (_draftDao != null) {
      return _draftDao;
    } else {
      synchronized(this) {
        if(_draftDao == null) {
          _draftDao = new DraftDaoImpl(this);
        }
        return _draftDao;
      }
    }
  }

  @Override
  public DraftImageDao getDraftImageDao() {
    if (_draftImageDao != null) {
      return _draftImageDao;
    } else {
      synchronized(this) {
        if(_draftImageDao == null) {
          _draftImageDao = new DraftImageDaoImpl(this);
        }
        return _draftImageDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Draft","DraftImage");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new PrinterDatabaseOpenCallback(this, 1), "05801d8459d8347a7240a1bbb5d13f36", "333c679a7950519465e8520b4a8fd0af");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Draft`");
      _db.execSQL("DELETE FROM `DraftImage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * The open callback lives in its own class, which cannot reach RoomDatabase's protected members;
   * these two pass them on.
   */
  void open(SupportSQLiteDatabase _db) {
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
  }

  void runCallbacks(SupportSQLiteDatabase _db, boolean created) {
    if (mCallbacks != null) {
      for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
        if (created) {
          mCallbacks.get(_i).onCreate(_db);
        } else {
          mCallbacks.get(_i).onOpen(_db);
        }
      }
    }
  }
}
