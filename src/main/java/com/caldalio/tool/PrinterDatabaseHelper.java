/*
 * Holds one lazily built Room database named printer and hands out its two DAOs through static
 * getters, each of which builds the database on first use.
 */
package com.caldalio.tool;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public class PrinterDatabaseHelper {
    private static PrinterDatabase database;

    private static PrinterDatabaseHelper instance;

    private PrinterDatabaseHelper() {
    }

    private static final Migration MIGRATION_1_2 = new Migration1To2(1, 2);

    public static void initialize() {
        if (instance == null) {
            instance = new PrinterDatabaseHelper();
        }
    }

    public static DraftDao getDraftDao(Context context) {
        return getDatabase(context).getDraftDao();
    }

    public static DraftImageDao getDraftImageDao(Context context) {
        return getDatabase(context).getDraftImageDao();
    }

    /**
     * synchronized keeps two threads from building two databases; only the Context passed on the
     * first call is used to build, later ones are ignored. allowMainThreadQueries lets the DAOs
     * run on the UI thread.
     */
    private static synchronized PrinterDatabase getDatabase(Context context) {
        if (database == null) {
            RoomDatabase.Builder<PrinterDatabase> builder = Room.databaseBuilder(context, PrinterDatabase.class, "printer");
            builder.allowMainThreadQueries();
            builder.addMigrations(MIGRATION_1_2);
            database = builder.build();
        }
        return database;
    }

}
