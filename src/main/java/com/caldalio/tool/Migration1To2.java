/*
 * Registers a move from the given start version to the end version that runs no SQL, leaving the
 * tables unchanged.
 */
package com.caldalio.tool;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration1To2 extends Migration {
    Migration1To2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Nothing to migrate.
    }
}
