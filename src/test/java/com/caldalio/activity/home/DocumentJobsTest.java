/*
 * Robolectric tests that drive the app's document, language, translation and web-printing screens
 * from the main screen through to the printer. Each document test first fills an in-memory media
 * index (MediaIndex, registered under the media authority) with generated files through
 * document(), using pdf() and docx() for their content. It then opens the document list from the
 * home page via documents(). preview() builds on that to open a picked file, and print() builds on
 * preview() to send the chosen pages through the print screen. ink() and drawn() judge rendered
 * bitmaps by counting dark pixels, and clickEndsProcess() turns the language screen's process exit
 * into an exception the test can check.
 */
package com.caldalio.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.device.PrintActivityTranslate;
import com.caldalio.entity.DocEntity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.UserFragment;
import com.caldalio.utils.UserSession;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.evrivia.sdk.a_2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class DocumentJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /** The device's media index (MediaStore): the files it was told of, queried as the platform's provider is. */
    public static class MediaIndex extends ContentProvider {
        /**
         * In-memory database made in onCreate, so each registration of the provider starts with an
         * empty files table.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database; the column names are the MediaStore fields
            // that document() fills.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table files(_id integer primary key, _data text, mime_type text, _size integer, title text, date_added integer)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored: every query through the media authority reads the one files
            // table, with the caller's projection, selection and sort order passed straight to
            // SQLite.
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the URI the caller used; if SQLite rejects the row,
            // db.insert returns -1 and that ends the URI instead.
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
        // Public documents folder of the emulated external storage; mkdirs covers the first call,
        // when the folder may not exist yet.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        File file = new File(dir, name);
        // Files.write creates or truncates, so writing the same name twice replaces the content
        // but inserts a second index row.
        java.nio.file.Files.write(file.toPath(), content);
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("mime_type", mime);
        row.put("_size", content.length);
        // The title is the name up to its last dot, e.g. report.pdf gives report and SCAN.PDF
        // gives SCAN; a name with no dot makes lastIndexOf return -1 and substring throw, so every
        // name needs an extension.
        row.put("title", name.substring(0, name.lastIndexOf('.')));
        // MediaStore keeps date_added in seconds, hence the division of the millisecond clock.
        row.put("date_added", System.currentTimeMillis() / 1000);
        // The insert goes through the content resolver, so MediaIndex must already be registered
        // under the media authority.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
        return file;
    }

    /** A two-page PDF: the text, then "page two", each over a filled square. */
    static byte[] pdf(String text) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            for (String page : new String[]{text, "page two"}) {
                // Each page is 300 by 400 points. The filled 100-point square at (20,20) gives
                // every rendered page ink of its own, and the text starts 340 points up, near the
                // top.
                PDPage pdfPage = new PDPage(new PDRectangle(300, 400));
                doc.addPage(pdfPage);
                try (PDPageContentStream draw = new PDPageContentStream(doc, pdfPage)) {
                    draw.addRect(20, 20, 100, 100);
                    draw.fill();
                    draw.beginText();
                    // Helvetica is one of the standard 14 PDF fonts, so no font file is embedded.
                    draw.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 24);
                    draw.newLineAtOffset(20, 340);
                    draw.showText(page);
                    draw.endText();
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            // The bytes are saved inside the try, while the document is still open.
            doc.save(out);
            return out.toByteArray();
        }
    }

    /** A minimal Word document with one paragraph. */
    static byte[] docx(String text) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            // The archive holds only word/document.xml, with one paragraph of one run.
            zip.putNextEntry(new java.util.zip.ZipEntry("word/document.xml"));
            // The text is spliced in without XML escaping, so callers must pass text free of
            // characters such as < and &.
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\">"
                    + "<w:body><w:p><w:r><w:t>" + text + "</w:t></w:r></w:p></w:body></w:document>").getBytes("UTF-8"));
        }
        // Read after the try, once the ZipOutputStream is closed and has written the rest of the
        // archive; reading inside the try would give a truncated zip.
        return out.toByteArray();
    }

    /** The document screen opened from the home page, with the documents it found listed. */
    static DocPrintActivity documents() throws Exception {
        // The provider is registered before any document() call so the inserts reach it.
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        // Six files go into the index but only three are expected in the list: report.pdf,
        // notes.txt and letter.docx, as the first test checks by name. song.mp3, SCAN.PDF and the
        // zero-length empty.txt stay out.
        document("report.pdf", "application/pdf", pdf("page one"));
        // The text file is encoded in GB2312, not UTF-8.
        document("notes.txt", "text/plain", "第一行\nsecond line".getBytes("GB2312"));
        document("letter.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", docx("Dear reader"));
        document("song.mp3", "audio/mpeg", new byte[]{1, 2, 3});
        document("SCAN.PDF", "application/pdf", pdf("upper case"));
        document("empty.txt", "text/plain", new byte[0]);
        // The zh start gives the Chinese main screen, whose home page has the 文档打印 entry that
        // click() scrolls to.
        Activity main = AppHost.startApp("zh");
        NoteJobsTest.click(NoteJobsTest.home(main), "文档打印");
        DocPrintActivity docs = AppHost.openNext(main, 1000);
        RecyclerView list = docs.recycler;
        // Waits both for the adapter to hold the three documents and for the list to lay out a
        // row, since later taps use getChildAt(0).
        assertTrue(NoteJobsTest.until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0));
        return docs;
    }

    @Test
    public void aDocumentFoundOnTheDeviceIsPickedByType() throws Exception {
        DocPrintActivity docs = documents();
        // Both sides are sorted sets, so the list's order does not matter.
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList("report.pdf", "notes.txt", "letter.docx")),
                docs.shownDocs.stream().map(DocEntity::getDocName).collect(java.util.stream.Collectors.toCollection(java.util.TreeSet::new)));
        int[] tabs = {R.id.tvPdf, R.id.tvText, R.id.tvWord};
        String[] names = {"report.pdf", "notes.txt", "letter.docx"};
        // Each type tab filters the list to one document: tvPdf to report.pdf, tvText to
        // notes.txt, tvWord to letter.docx. The loop ends on the Word tab, so the row tapped below
        // is letter.docx.
        for (int i = 0; i < tabs.length; i++) {
            NoteJobsTest.tap(docs, tabs[i]);
            assertEquals(1, docs.shownDocs.size());
            assertEquals(names[i], docs.shownDocs.get(0).getDocName());
        }
        // The condition never holds, so this only lets the main looper run in 20 ms steps until
        // the 2000 ms wait runs out, giving the filtered list time to lay out its row.
        NoteJobsTest.until(() -> false);
        AppHost.tap(docs.recycler.getChildAt(0));
        // One-element array so the lambda can store the intent it sees; a captured local could not
        // be assigned.
        Intent[] next = new Intent[1];
        assertTrue(AppHost.await(() -> (next[0] = AppHost.nextStarted(docs)) != null, 2000));
        assertEquals(OfficePreviewActivity.class.getName(), next[0].getComponent().getClassName());
        // The preview gets the document's path and its display name as the path and fileName
        // extras.
        assertEquals(docs.shownDocs.get(0).getPath(), next[0].getStringExtra("path"));
        assertEquals("letter.docx", next[0].getStringExtra("fileName"));
    }

    /** The preview of the first document under the tab, opened as the user picks it, its pages rendered. */
    static OfficePreviewActivity preview(int tab) throws Exception {
        DocPrintActivity docs = documents();
        // The tab picks the document: tvPdf gives report.pdf, tvWord letter.docx, tvText
        // notes.txt.
        NoteJobsTest.tap(docs, tab);
        NoteJobsTest.until(() -> false);
        AppHost.tap(docs.recycler.getChildAt(0));
        OfficePreviewActivity preview = AppHost.openNext(docs, 2000);
        // Both checks are needed, since allMatch on an empty page list would pass at once.
        assertTrue(NoteJobsTest.until(() -> !preview.pages.isEmpty() && preview.pages.stream().allMatch(p -> p.getBitmap() != null)));
        return preview;
    }

    /** Whether the bitmap has dark pixels: something was drawn on it. */
    static boolean drawn(Bitmap page) {
        return ink(page) > 0;
    }

    /**
     * Counts pixels that are not fully transparent and whose red channel is below 100. Only red is
     * tested: 0xFF000000 counts, while 0xFFFFFFFF and transparent pixels do not. This is looser
     * than NoteJobsTest.dark.
     */
    static long ink(Bitmap page) {
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        // Fills the array row by row, with the row stride equal to the width.
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        return java.util.Arrays.stream(pixels).filter(c -> Color.alpha(c) > 0 && Color.red(c) < 100).count();
    }

    /** Prints the chosen pages: returns the bitmaps handed to the print screen, once the printer stand-in got them. */
    static List<Bitmap> print(OfficePreviewActivity preview) throws Exception {
        // image_right on the preview opens the print screen; the test waits up to 5 s for its
        // image before printing.
        NoteJobsTest.tap(preview, R.id.image_right);
        PrintActivity print = AppHost.openNext(preview, 2000);
        assertTrue(AppHost.await(() -> ((ImageView) print.findViewById(R.id.image_view)).getDrawable() != null, 5000));
        // Cleared right before the tap, so the wait below only passes on this print.
        a_2.printed.clear();
        AppHost.tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 5000));
        assertTrue(drawn(a_2.lastBitmap));
        // The pages are read from the sticky BitmapEvent on the default EventBus; sticky events
        // stay readable after they are posted.
        return EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmapList();
    }

    @Test
    public void aPickedPdfIsShownPageByPageAndTheChosenPagesPrinted() throws Exception {
        AppHost.connectPrinter();
        OfficePreviewActivity preview = preview(R.id.tvPdf);
        // The two-page PDF from pdf() gives two pages, and the hint starts at page 1 of 2.
        assertEquals(2, preview.pageAdapter.getItemCount());
        assertEquals(preview.getString(R.string.office_page_hint, 1, 2), preview.tvPage.getText().toString());
        assertTrue(drawn(preview.pages.get(0).getBitmap()) && drawn(preview.pages.get(1).getBitmap()));
        // Each selectPageLayout tap chooses the page on screen: page 1 here, then page 2 after the
        // scroll. Both end up chosen, and print() returns them in page order.
        NoteJobsTest.tap(preview, R.id.selectPageLayout);
        // smoothScrollToPosition only moves as the looper's clock advances, hence the until() poll
        // for the 2 of 2 hint.
        preview.recycler.smoothScrollToPosition(1);
        assertTrue(NoteJobsTest.until(() -> preview.getString(R.string.office_page_hint, 2, 2).equals(preview.tvPage.getText().toString())));
        NoteJobsTest.tap(preview, R.id.selectPageLayout);
        assertEquals(Arrays.asList(preview.pages.get(0).getBitmap(), preview.pages.get(1).getBitmap()), print(preview));
        NoteJobsTest.tap(preview, R.id.image_back);
        AppHost.ended(preview);
    }

    @Test
    public void aPickedWordFileIsLaidOutInPagesAndPrinted() throws Exception {
        AppHost.connectPrinter();
        OfficePreviewActivity preview = preview(R.id.tvWord);
        // The one-paragraph docx lays out as a single page.
        assertEquals(1, preview.pageAdapter.getItemCount());
        assertTrue(drawn(preview.pages.get(0).getBitmap()));
        // The ink before enlarging is the baseline. Five img_sizeAdd taps must lay out the page
        // again with more dark pixels, and the poll checks the page list and bitmap afresh on each
        // step.
        long ink = ink(preview.pages.get(0).getBitmap());
        for (int step = 0; step < 5; step++) {
            NoteJobsTest.tap(preview, R.id.img_sizeAdd);
        }
        assertTrue(NoteJobsTest.until(() -> !preview.pages.isEmpty() && preview.pages.get(0).getBitmap() != null
                && ink(preview.pages.get(0).getBitmap()) > ink));
        // img_edit opens the note editor, which must end up with one item on its canvas.
        NoteJobsTest.tap(preview, R.id.img_edit);
        LabelActivity label = AppHost.openNext(preview, 2000);
        assertTrue(NoteJobsTest.until(() -> label.frame_image.getList().size() == 1));
        // One tap on the preview chooses its only page, so one bitmap is printed.
        NoteJobsTest.tap(preview, R.id.selectPageLayout);
        assertEquals(Arrays.asList(preview.pages.get(0).getBitmap()), print(preview));
        // The PDF made from the Word file sits in DCIM/PDFDirectory under the document's name; it
        // must exist while the preview is open and be gone after back.
        File converted = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM + "/PDFDirectory/"), "letter.pdf");
        assertTrue(converted.exists());
        NoteJobsTest.tap(preview, R.id.image_back);
        AppHost.ended(preview);
        assertFalse(converted.exists());
    }

    @Test
    public void withNoPageChosenNothingIsPrinted() throws Exception {
        OfficePreviewActivity preview = preview(R.id.tvText);
        // Two rounds, with taps 0 and 2. The first makes no selection tap; the second chooses and
        // then unchooses the same page. Both leave nothing chosen.
        for (int taps = 0; taps < 3; taps += 2) {
            for (int i = 0; i < taps; i++) {
                NoteJobsTest.tap(preview, R.id.selectPageLayout);
            }
            NoteJobsTest.tap(preview, R.id.image_right);
            // Each round expects the 未选择打印页面 toast and no new screen.
            assertTrue(AppHost.await(() -> "未选择打印页面".equals(ShadowToast.getTextOfLatestToast()), 2000));
            assertEquals(null, AppHost.nextStarted(preview));
            // Reset so the next round's wait cannot match the earlier toast.
            ShadowToast.reset();
        }
    }

    /** Taps the button, after which the screen ends the process (System.exit), which the host turns into an exception. */
    @SuppressWarnings("removal")
    public static void clickEndsProcess(View button) {
        // The previous manager is kept so the finally block can restore it, whether or not the tap
        // exits.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // System.exit(status) consults checkExit first, so throwing here stops the exit
                // and carries the status in the message, e.g. exit 0.
                throw new SecurityException("exit " + status);
            }

            // Allowing every other permission keeps the tap's ordinary work, and the later
            // setSecurityManager(before), from being refused.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            AppHost.tap(button);
            // Reached only if the tap returns without exiting; the AssertionError from fail is not
            // a SecurityException, so it passes through the catch.
            fail("the process did not end");
        } catch (SecurityException expected) {
            // Only an exit with status 0 is accepted.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void switchingToEnglishThenThaiThenChineseRestartsIntoTheMatchingMain() throws Exception {
        Activity main = AppHost.startApp("zh");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(5, false);
        // Lets the looper run briefly after page 5 is shown, before the UserFragment is looked up
        // and its language row tapped.
        AppHost.await(() -> false, 50);
        AppHost.tap(((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserFragment)
                .findFirst().get().getView().findViewById(R.id.layout_language));
        LanguageActivity language = AppHost.openNext(main, 1000);
        assertEquals(View.VISIBLE, language.ivCheckZh.getVisibility());
        // Parallel arrays: row i must store codes[i] and restart into mains[i]. English and
        // tailand both lead to MainForeignActivity, and zh_rCN back to MainActivity.
        String[] codes = {"en", "tailand", "zh_rCN"};
        int[] rows = {R.id.layoutEnglish, R.id.layoutTaiguo, R.id.layoutZh};
        Class<?>[] mains = {MainForeignActivity.class, MainForeignActivity.class, MainActivity.class};
        for (int i = 0; i < codes.length; i++) {
            AppHost.tap(language.findViewById(rows[i]));
            AppHost.await(() -> false, 0);
            // Saving ends the process, which clickEndsProcess catches; the stored language and the
            // started intent are then checked as a new process would find them.
            clickEndsProcess(language.findViewById(R.id.btnLanguageSave));
            assertEquals(codes[i], LanguageStorage.getLanguage2(RuntimeEnvironment.getApplication()));
            Intent next = AppHost.nextStarted(language);
            assertEquals(mains[i].getName(), next.getComponent().getClassName());
            assertTrue(language.isFinishing());
            // Starts the app again with the stored code, as the next process would, and expects
            // the matching main class.
            Activity restarted = AppHost.startApp(codes[i]);
            assertEquals(mains[i], restarted.getClass());
            if (i == 1) {
                // In Thai the main screen speaks Thai, and its login gate opens the login screen.
                ((ViewPager) restarted.findViewById(R.id.view_pager)).setCurrentItem(0, false);
                AppHost.await(() -> false, 50);
                TextView login = ((FragmentActivity) restarted).getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof UserFragment).findFirst().get().getView().findViewById(R.id.tv_user_name);
                assertEquals("เข้าสู่ระบบ / ลงทะเบียน", login.getText().toString());
                AppHost.tap(login);
                assertEquals(com.caldalio.activity.user.LoginNewActivity.class, AppHost.openNext(restarted, 1000).getClass());
            }
            // A language screen opened from the restarted main must mark the row just saved; it
            // becomes the screen the next round taps.
            language = AppHost.open(new Intent(restarted, LanguageActivity.class));
            // i picks the check mark: 0 English, 1 Taiguo, 2 Zh.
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
        // The search action on the source field asks for the translation; the zero-length wait
        // lets the queued result be applied.
        translate.etResource.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.await(() -> false, 0);
        assertTrue(translate.layoutResult.isShown());
        // The result string carries the language pair, which starts as 中文 -> 英文.
        assertEquals("(untranslated 中文 -> 英文) 你好", translate.tvResult.getText().toString());
        NoteJobsTest.tap(translate, R.id.layoutSourceType);
        // The language picker is the latest dialog, and the first child of its content view is the
        // ListView of languages.
        ListView languages = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Item clicks at positions 1 and then 2 on the same list must change the pair to 英文 -> 日文
        // and translate again.
        shadowOf(languages).performItemClick(1);
        shadowOf(languages).performItemClick(2);
        assertEquals("(untranslated 英文 -> 日文) 你好", translate.tvResult.getText().toString());
        NoteJobsTest.tap(translate, R.id.image_right);
        PrintActivityTranslate print = AppHost.openNext(translate, 1000);
        // The print screen shows the source text 你好 in tvForm.
        assertEquals("你好", ((TextView) print.findViewById(R.id.tvForm)).getText().toString());
        // Tapping layShowFrom must hide the source block before printing.
        NoteJobsTest.tap(print, R.id.layShowFrom);
        assertTrue(!print.findViewById(R.id.layoutFrom).isShown());
        a_2.printed.clear();
        AppHost.tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 5000));
    }

    @Test
    public void aWebPageOpenedByAddressIsPrintedAsShown() throws Exception {
        AppHost.connectPrinter();
        // The login token must reach the app's guide page through the user agent, as a JSON token
        // field.
        String token = AppHost.loginAs("13900000017").getAuthToken();
        Activity main = AppHost.startApp("zh");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        AppHost.await(() -> false, 50);
        AppHost.tap(main.findViewById(R.id.page_web_print));
        SearchActivity search = AppHost.openNext(main, 1000);
        // The screen first loads the guide index and exposes itself to page scripts under the name
        // beekey.
        assertEquals("https://guide.example/guideindex", shadowOf(search.webview).getLastLoadedUrl());
        assertEquals(search, shadowOf(search.webview).getJavascriptInterface("beekey"));
        assertTrue(search.webview.getSettings().getUserAgentString().contains("\"token\":\"" + token + "\""));
        search.edit_url.setText("www.example.org/page");
        search.edit_url.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("https://www.example.org/page", shadowOf(search.webview).getLastLoadedUrl());
        assertFalse(search.webview.getSettings().getUserAgentString().contains(token)); // the session stays with the app's own pages
        // image_print opens a choice dialog; text_current prints what is on screen.
        NoteJobsTest.tap(search, R.id.image_print);
        AppHost.tap(search.dialogView.findViewById(R.id.text_current));
        assertTrue(NoteJobsTest.printed(search).getWidth() > 0);
        NoteJobsTest.tap(search, R.id.image_print);
        AppHost.tap(search.dialogView.findViewById(R.id.text_all));
        // text_all prints the whole page, so the bitmap height equals the content height times the
        // scale, cast to int.
        assertEquals((int) (search.webview.getContentHeight() * search.webview.getScale()), NoteJobsTest.printed(search).getHeight());
        // The chooser callback stores the chosen URIs here, since a lambda cannot assign a local.
        Uri[][] sent = new Uri[1][];
        shadowOf(search.webview).getWebChromeClient().onShowFileChooser(search.webview, uris -> sent[0] = uris, null);
        Intent chooser = AppHost.nextStarted(search);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri photo = Uri.fromFile(NoteJobsTest.photo());
        // Returning RESULT_OK with the photo as data must hand that single URI to the page's
        // callback.
        shadowOf(search).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, sent[0][0]);
        search.back();
        assertTrue(search.isFinishing());
    }
}
