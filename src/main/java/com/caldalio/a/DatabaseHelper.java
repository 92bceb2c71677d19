/*
 * Opens an SQLite database file through ORMLite and keeps one process-wide helper built from the
 * application context, so every caller shares the same database connection. Callers first get the
 * helper from getInstance, then the DeviceCacheInfo DAO from getDao, which is created on first use
 * and reused afterwards. onCreate builds the cache table, and onUpgrade drops that table and
 * rebuilds it, so cached rows are thrown away whenever the version changes.
 */
package com.caldalio.a;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.caldalio.activity.App;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

/**
 * 数据库管理器
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private final String tag = DatabaseHelper.class.getSimpleName();
    /**
     * Stays null until the first getDao call succeeds; if creation fails, it stays null and the
     * next call tries again.
     */
    private Dao<DeviceCacheInfo, Integer> dao = null;
    private static DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        // Raising the version number from 1 makes Android call onUpgrade on existing installs.
        super(context, "im_devcice_cache.db", null, 1);
    }

    /**
     * Synchronized so two threads racing on the first call cannot each build a helper.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper(App.getAppContext());
        }
        return instance;
    }

    // Creates the cache table.
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, DeviceCacheInfo.class);
        } catch (SQLException e) {
            Log.e(tag, "Unable to create datbases", e);
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    public Dao<DeviceCacheInfo, Integer> getDao()
            throws SQLException {
        if (dao == null) {
            try {
                dao = getDao(DeviceCacheInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns null if getDao(Class) threw, so callers must be ready for a null DAO.
        return this.dao;
    }

    // Drops the cache table and creates it again.
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors such as the table not existing yet, so the rebuild
            // still runs.
            TableUtils.dropTable(connectionSource, DeviceCacheInfo.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            Log.e(tag, "Unable to upgrade database from version " + oldVersion
                    + " to new " + newVersion, e);
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

}
