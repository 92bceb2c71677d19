/*
 * Writes a draft and one of its images, runs Migration1To2 on the open database, then reopens it
 * and checks both rows read back unchanged. reopen empties PrinterDatabaseHelper's private static
 * database field by reflection, so the next dao call opens the database again from its file.
 */
package com.caldalio.tool;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.caldalio.entity.DraftEntity;
import com.caldalio.entity.DraftImageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DraftDatabaseTest {

    /** A new process: the database is opened again from its file. */
    static void reopen() throws Exception {
        Field database = PrinterDatabaseHelper.class.getDeclaredField("database");
        database.setAccessible(true);
        // A null target works because the field is static.
        database.set(null, null);
    }

    @Test
    public void theMigrationToVersion2KeepsDraftsAndTheirImages() throws Exception {
        // Starts from a freshly opened database rather than one left by another test.
        reopen();
        android.content.Context app = RuntimeEnvironment.getApplication();
        PrinterDatabaseHelper.getDraftDao(app).insert(new DraftEntity(7L, "cHJldmlldw==", "{\"text\":\"a\"}"));
        PrinterDatabaseHelper.getDraftImageDao(app).insertAll(Collections.singletonList(
                new DraftImageEntity(7L, 2, 40, 30, 1, 2, 20, 15, "Matrix{[1.0, 0.0, 0.0][0.0, 1.0, 0.0][0.0, 0.0, 1.0]}", "", "aW1n")));
        Field field = PrinterDatabaseHelper.class.getDeclaredField("database");
        field.setAccessible(true);
        SupportSQLiteDatabase db = ((PrinterDatabase) field.get(null)).getOpenHelper().getWritableDatabase();
        // Runs the migration directly on the live database, over the rows just written.
        new Migration1To2(1, 2).migrate(db);
        reopen();
        assertEquals("{\"text\":\"a\"}", PrinterDatabaseHelper.getDraftDao(app).getAll().get(0).textStyleJson);
        DraftImageEntity image = PrinterDatabaseHelper.getDraftImageDao(app).queryByDraftId(7L).get(0);
        assertEquals(40, image.width);
        assertEquals("aW1n", image.bitmap);
        // A query for another draft id finds nothing, so the lookup filters by draft.
        assertEquals(0, PrinterDatabaseHelper.getDraftImageDao(app).queryByDraftId(8L).size());
    }
}
