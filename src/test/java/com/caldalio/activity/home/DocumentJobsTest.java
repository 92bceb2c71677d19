package com.caldalio.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.device.PrintActivityTranslate;
import com.caldalio.entity.DocEntity;
import com.caldalio.fragment.UserFragment;
import com.caldalio.utils.UserSession;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.evrivia.sdk.a_2;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DocumentJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /** The device's media index (MediaStore): the files it was told of, queried as the platform's provider is. */
    public static class MediaIndex extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("create table files(_id integer primary key, _data text, mime_type text, _size integer, title text, date_added integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Writes a file to the device's documents folder and lets the media index know of it. */
    static File document(String name, String mime, byte[] content) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        File file = new File(dir, name);
        java.nio.file.Files.write(file.toPath(), content);
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("mime_type", mime);
        row.put("_size", content.length);
        row.put("title", name.substring(0, name.lastIndexOf('.')));
        row.put("date_added", System.currentTimeMillis() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
        return file;
    }

    /** A one-page PDF (Robolectric's PdfDocument has no native writer, so the bytes are written here). */
    static byte[] pdf(String text) throws Exception {
        String stream = "BT /F1 24 Tf 20 340 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes("ISO-8859-1");
    }

    /** A minimal Word document with one paragraph. */
    static byte[] docx(String text) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("word/document.xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\">"
                    + "<w:body><w:p><w:r><w:t>" + text + "</w:t></w:r></w:p></w:body></w:document>").getBytes("UTF-8"));
        }
        return out.toByteArray();
    }

    /** The document screen opened from the home page, with the documents it found listed. */
    static DocPrintActivity documents() throws Exception {
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        document("report.pdf", "application/pdf", pdf("page one"));
        document("notes.txt", "text/plain", "第一行\nsecond line".getBytes("GB2312"));
        document("letter.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", docx("Dear reader"));
        document("song.mp3", "audio/mpeg", new byte[]{1, 2, 3});
        document("SCAN.PDF", "application/pdf", pdf("upper case"));
        document("empty.txt", "text/plain", new byte[0]);
        Activity main = AppHost.startApp("zh");
        NoteJobsTest.click(NoteJobsTest.home(main), "文档打印");
        DocPrintActivity docs = AppHost.openNext(main, 1000);
        RecyclerView list = docs.recycler;
        assertTrue(NoteJobsTest.until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0));
        return docs;
    }

    @Test
    public void aDocumentFoundOnTheDeviceIsPickedByType() throws Exception {
        DocPrintActivity docs = documents();
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList("report.pdf", "notes.txt", "letter.docx")),
                docs.shownDocs.stream().map(DocEntity::getDocName).collect(java.util.stream.Collectors.toCollection(java.util.TreeSet::new)));
        int[] tabs = {R.id.tvPdf, R.id.tvText, R.id.tvWord};
        String[] names = {"report.pdf", "notes.txt", "letter.docx"};
        for (int i = 0; i < tabs.length; i++) {
            NoteJobsTest.tap(docs, tabs[i]);
            assertEquals(1, docs.shownDocs.size());
            assertEquals(names[i], docs.shownDocs.get(0).getDocName());
        }
        NoteJobsTest.until(() -> false);
        docs.recycler.getChildAt(0).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppHost.await(() -> (next[0] = AppHost.nextStarted(docs)) != null, 2000));
        assertEquals(OfficePreviewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(docs.shownDocs.get(0).getPath(), next[0].getStringExtra("path"));
        assertEquals("letter.docx", next[0].getStringExtra("fileName"));
    }

    /** Taps the save button; the screen then ends the process (System.exit), which the host turns into an exception. */
    @SuppressWarnings("removal")
    static void saveAndEndProcess(Activity screen) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            screen.findViewById(R.id.btnLanguageSave).performClick();
            fail("the process did not end");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void switchingToEnglishThenThaiThenChineseRestartsIntoTheMatchingMain() throws Exception {
        Activity main = AppHost.startApp("zh");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(5, false);
        AppHost.await(() -> false, 50);
        ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserFragment)
                .findFirst().get().getView().findViewById(R.id.layout_language).performClick();
        LanguageActivity language = AppHost.openNext(main, 1000);
        assertEquals(View.VISIBLE, language.ivCheckZh.getVisibility());
        String[] codes = {"en", "tailand", "zh_rCN"};
        int[] rows = {R.id.layoutEnglish, R.id.layoutTaiguo, R.id.layoutZh};
        Class<?>[] mains = {MainForeignActivity.class, MainForeignActivity.class, MainActivity.class};
        for (int i = 0; i < codes.length; i++) {
            language.findViewById(rows[i]).performClick();
            AppHost.await(() -> false, 0);
            saveAndEndProcess(language);
            assertEquals(codes[i], LanguageStorage.getLanguage2(RuntimeEnvironment.getApplication()));
            Intent next = AppHost.nextStarted(language);
            assertEquals(mains[i].getName(), next.getComponent().getClassName());
            assertTrue(language.isFinishing());
            Activity restarted = AppHost.startApp(codes[i]);
            assertEquals(mains[i], restarted.getClass());
            language = AppHost.open(new Intent(restarted, LanguageActivity.class));
            assertEquals(View.VISIBLE, (i == 0 ? language.ivCheckEn : i == 1 ? language.ivCheckTaiguo : language.ivCheckZh).getVisibility());
        }
    }

    @Test
    public void aSentenceIsTranslatedBetweenChosenLanguagesAndItsResultPrinted() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        NoteJobsTest.click(NoteJobsTest.home(main), "外语翻译");
        TranslateActivity translate = AppHost.openNext(main, 1000);
        translate.etResource.setText("你好");
        translate.etResource.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.await(() -> false, 0);
        assertTrue(translate.layoutResult.isShown());
        assertEquals("(untranslated 中文 -> 英文) 你好", translate.tvResult.getText().toString());
        NoteJobsTest.tap(translate, R.id.layoutSourceType);
        ListView languages = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(languages).performItemClick(1);
        shadowOf(languages).performItemClick(2);
        assertEquals("(untranslated 英文 -> 日文) 你好", translate.tvResult.getText().toString());
        NoteJobsTest.tap(translate, R.id.image_right);
        PrintActivityTranslate print = AppHost.openNext(translate, 1000);
        assertEquals("你好", ((TextView) print.findViewById(R.id.tvForm)).getText().toString());
        NoteJobsTest.tap(print, R.id.layShowFrom);
        assertTrue(!print.findViewById(R.id.layoutFrom).isShown());
        a_2.printed.clear();
        print.findViewById(R.id.bt_print).performClick();
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 5000));
    }

    @Test
    public void aWebPageOpenedByAddressIsPrintedAsShown() throws Exception {
        AppHost.connectPrinter();
        AppHost.loginAs("13900000017");
        Activity main = AppHost.startApp("zh");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        AppHost.await(() -> false, 50);
        main.findViewById(R.id.page_web_print).performClick();
        SearchActivity search = AppHost.openNext(main, 1000);
        assertEquals("https://guide.example/guideindex", shadowOf(search.webview).getLastLoadedUrl());
        assertEquals(search, shadowOf(search.webview).getJavascriptInterface("beekey"));
        search.edit_url.setText("www.example.org/page");
        search.edit_url.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("https://www.example.org/page", shadowOf(search.webview).getLastLoadedUrl());
        NoteJobsTest.tap(search, R.id.image_print);
        search.dialogView.findViewById(R.id.text_current).performClick();
        assertTrue(NoteJobsTest.printed(search).getWidth() > 0);
        Uri[][] sent = new Uri[1][];
        shadowOf(search.webview).getWebChromeClient().onShowFileChooser(search.webview, uris -> sent[0] = uris, null);
        Intent chooser = AppHost.nextStarted(search);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri photo = Uri.fromFile(NoteJobsTest.photo());
        shadowOf(search).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, sent[0][0]);
        search.back();
        assertTrue(search.isFinishing());
    }
}
