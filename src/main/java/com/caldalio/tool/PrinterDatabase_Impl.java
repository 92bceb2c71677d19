package com.caldalio.tool;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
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
  protected InvalidationTracker c() {
    return new InvalidationTracker(this, "Draft","DraftImage");
  }

  @Override
  protected SupportSQLiteOpenHelper a(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new PrinterDatabaseOpenCallback(this, 1), "05801d8459d8347a7240a1bbb5d13f36", "333c679a7950519465e8520b4a8fd0af");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
