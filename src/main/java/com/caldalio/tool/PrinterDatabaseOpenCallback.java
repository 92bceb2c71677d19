/*
 * Schema hooks that Room's open helper calls for PrinterDatabase_Impl: they create or drop the
 * Draft and DraftImage tables and, on create and open, forward to the database object so its
 * registered callbacks run.
 */
package com.caldalio.tool;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

class PrinterDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    final PrinterDatabase_Impl database;

    PrinterDatabaseOpenCallback(PrinterDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes repeat calls harmless. In both tables id is an INTEGER primary key
        // and bitmap is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`id` INTEGER, `bitmap` TEXT NOT NULL,`textStyleJson`TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftImage` (`id` INTEGER, `draft_Id` INTEGER,`type` INTEGER,`width` INTEGER,`height` INTEGER,`marginLeft` INTEGER,`marginTop` INTEGER,`centerX` INTEGER,`centerY` INTEGER, `matrix` TEXT, `textStyleJson` TEXT, `bitmap` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Draft`");
        _db.execSQL("DROP TABLE IF EXISTS `DraftImage`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        database.runCallbacks(_db, true);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // open comes first so the database handle and invalidation tracker are set before any
        // callback's onOpen runs.
        database.open(_db);
        database.runCallbacks(_db, false);
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase _db) {
    }
}
