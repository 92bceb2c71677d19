/*
 * Robolectric tests that drive the print screens from the screens that lead to them and check what
 * comes out. Each test either taps through the app from the main screen, or posts a sticky
 * BitmapEvent and starts a print screen directly. It then changes the settings dialog or the
 * section toggles and taps print. Success is read from the counters on a_2 (printed, lastBitmap,
 * density), from the print screen's own fields, and from the server's mileage. setUp starts the
 * server and empties a_2.printed and a_2.status before each test, so every count starts from zero.
 */
package com.caldalio.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.UserSession;
import com.evrivia.sdk.a_2;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The print screens, reached from the screens that print. */
@RunWith(RobolectricTestRunner.class)
public class PrintJobsTest {

    /**
     * Runs before every test, so no test depends on jobs or a status left behind by an earlier
     * one.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        a_2.printed.clear();
        a_2.status = 0;
    }

    /** The print length the server kept for the logged-in user. */
    public static int mileage() {
        // Any failure of the API call becomes an AssertionError. This lets the method sit inside
        // an await lambda, which cannot throw checked exceptions.
        try {
            // Queries the server under the logged-in user's token and reads the integer under
            // "data".
            return AppHost.api("api/printing/myMileage", UserSession.getToken(), "{}").getIntValue("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aLabelIsPreviewedAndPrintedWithTheChosenSettingsAfterAnAutomaticReconnect() throws Exception {
        // Logs a fixed account in first, so that mileage() at the end reads that account's total.
        AppHost.loginAs("13900001001");
        AppHost.connectPrinter();
        // Calls a() on the print port after connecting. The test then waits up to 2 s at the print
        // screen for isConnected to hold again, which is the reconnect the test name refers to.
        PrinterManager.getPrintPort().a();
        Activity main = AppHost.startApp("zh");
        AppHost.tap(PrinterJobsTest.toolTab(main).getView().findViewById(R.id.page_label));
        LabelActivity label = AppHost.openNext(main, 1000);
        ((EditText) label.findViewById(R.id.editContent)).setText("Hello printer");
        AppHost.tap(label.findViewById(R.id.image_right));
        PrintActivity print = AppHost.openNext(label, 1000);
        assertTrue(AppHost.await(PrinterManager::isConnected, 2000));

        AppHost.tap(print.findViewById(R.id.frame_setting));
        // Picks text mode 2, thickness 3 and one more copy, then confirms. The 50 ms wait after
        // each tap lets the main looper run before the next tap.
        for (int id : new int[]{R.id.text_mode_2, R.id.text_thickness_3, R.id.image_up, R.id.text_setting_sure}) {
            AppHost.tap(print.dialog.findViewById(id));
            AppHost.await(() -> false, 50);
        }
        // Choosing the third thickness option gives density 2, matching the index-2 choice in the
        // device details test.
        assertEquals(2, a_2.density);
        assertEquals(print.getString(R.string.print_only_text), PrinterJobsTest.text(print, R.id.text_type));
        // text_number is expected to show the chosen thickness followed by ", 2" pages, the copy
        // count raised by image_up.
        assertEquals(print.getString(R.string.device_thickniss_status3) + ", 2" + print.getString(R.string.device_thickniss_page), PrinterJobsTest.text(print, R.id.text_number));
        AppHost.tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> a_2.printed.size() == 1, 3000));
        // The mileage the server should keep is 5.8 × height × 2 copies ÷ width, truncated. For a
        // 384×768 source that is 5.8 × 768 × 2 / 384 = 23.2, so 23.
        int length = (int) (5.8f * print.sourceBitmap.getHeight() * 2 / print.sourceBitmap.getWidth());
        // Polls the server for up to 3 s, because the mileage is recorded only after the print
        // completes.
        assertTrue(AppHost.await(() -> length == mileage(), 3000));
        assertEquals(384, a_2.lastBitmap.getWidth());
    }

    @Test
    public void labelStickersArePrintedOneAfterAnotherForEachCopy() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        // page_tag_print is the label-sticker entry on the tool tab.
        AppHost.tap(PrinterJobsTest.toolTab(main).getView().findViewById(R.id.page_tag_print));
        Activity tags = AppHost.openNext(main, 1000);
        AppHost.tap(tags.findViewById(R.id.image_right));
        // Lets the sticker screen run 300 ms of queued main-looper work before the print screen is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PrintActivityTag print = AppHost.openNext(tags, 2000);
        AppHost.tap(print.findViewById(R.id.frame_setting));
        // The sticker run uses thickness 1 and two copies.
        for (int id : new int[]{R.id.text_thickness_1, R.id.image_up, R.id.text_setting_sure}) {
            AppHost.tap(print.dialog.findViewById(id));
            AppHost.await(() -> false, 50);
        }
        assertEquals(print.getString(R.string.device_thickniss_status1) + ", 2" + print.getString(R.string.device_thickniss_page), PrinterJobsTest.text(print, R.id.text_number));
        AppHost.tap(print.findViewById(R.id.bt_print));
        // The number of stickers is read from the children of frame_print on the sticker screen,
        // so the expected job count follows whatever that screen laid out.
        int stickers = ((android.view.ViewGroup) tags.findViewById(R.id.frame_print)).getChildCount();
        // Two copies per sticker means 2 × stickers jobs, and the timeout grows by 5 s per
        // sticker.
        assertTrue(AppHost.await(() -> a_2.printed.size() == 2 * stickers, 5000 * stickers));
        // A further 1.5 s with no condition, after which the count must not have grown, shows no
        // extra job arrives late.
        AppHost.await(() -> false, 1500);
        assertEquals(2 * stickers, a_2.printed.size());
    }

    @Test
    public void aTranslationIsPrintedWithTheChosenSections() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        View tools = PrinterJobsTest.toolTab(main).getView();
        ((ViewPager) tools.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        AppHost.await(() -> false, 50);
        AppHost.tap(tools.findViewById(R.id.page_translate));
        Activity translate = AppHost.openNext(main, 1000);
        ((EditText) translate.findViewById(R.id.etResource)).setText("你好");
        AppHost.tap(translate.findViewById(R.id.image_right));
        PrintActivityTranslate print = AppHost.openNext(translate, 1000);
        assertEquals("你好", PrinterJobsTest.text(print, R.id.tvForm));
        // With both the source and the target section toggled, printing is refused with the
        // translate_tip toast instead of sending a job.
        PrinterJobsTest.click(print, R.id.layShowFrom, R.id.layShowTo, R.id.bt_print);
        assertTrue(ShadowToast.showedToast(print.getString(R.string.translate_tip)));
        // After layShowFrom is toggled once more, printing sends exactly one job.
        PrinterJobsTest.click(print, R.id.layShowFrom, R.id.bt_print);
        assertTrue(AppHost.await(() -> a_2.printed.size() == 1, 3000));
        assertEquals(384, a_2.lastBitmap.getWidth());
    }

    @Test
    public void aQuestionTurnedLandscapeIsPrintedInStripsAcrossThePaper() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        // A white 600×900 page with a black bar drawn near its top, so the picture has visible
        // content.
        Bitmap page = Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        new Canvas(page).drawRect(50, 50, 550, 120, new Paint());
        QuestionEntity question = new QuestionEntity();
        question.setHint("analysis");
        // The screen reads its picture from the sticky event, so the event must be posted before
        // PrintActivitySubject starts.
        EventBus.getDefault().postSticky(new BitmapEvent(page, question, 16));
        PrintActivitySubject.start(main);
        PrintActivitySubject print = AppHost.openNext(main, 1000);
        // The preview is an HTML template loaded from the app's assets into the WebView.
        assertEquals("file:///android_asset/printTemplate.html", shadowOf((WebView) print.findViewById(R.id.webView)).getLastLoadedUrl());
        PrinterJobsTest.click(print, R.id.frame_setting);
        // Holding the portrait bitmap makes it possible to detect, by reference, when turning the
        // page produces a new one.
        Bitmap portrait = print.subjectBitmap;
        AppHost.tap(print.dialog.findViewById(R.id.print_oritation_2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The rotated bitmap is built asynchronously, so the test waits until subjectBitmap is a
        // different object.
        assertTrue(AppHost.await(() -> print.subjectBitmap != portrait, 5000));
        assertEquals(print.paperWidth, print.subjectBitmap.getWidth());
        // Turned landscape, the picture is exactly paperWidth wide and at least twice that tall,
        // so it runs across the paper in strips.
        assertTrue(print.subjectBitmap.getHeight() >= print.paperWidth * 2);
        AppHost.tap(print.dialog.findViewById(R.id.text_setting_sure));
        PrinterJobsTest.click(print, R.id.layoutSubject);
        // Hiding the subject section is forwarded to the page script as a call whose arguments
        // start with "hideitem" and "subject".
        assertTrue(shadowOf((WebView) print.findViewById(R.id.webView)).getLastEvaluatedJavascript().contains("(\"hideitem\",\"subject\""));
        PrinterJobsTest.click(print, R.id.bt_print);
        assertTrue(AppHost.await(() -> a_2.printed.size() == 1, 3000));
        assertEquals(384, a_2.lastBitmap.getWidth());
    }

    @Test
    public void aQuestionPrintedAgainWithTwoCopiesComesOutAsTwoCopiesAgain() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        // A blank 600×300 page is enough here, since only the height of the printed job is
        // compared.
        Bitmap page = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        QuestionEntity question = new QuestionEntity();
        question.setHint("analysis");
        EventBus.getDefault().postSticky(new BitmapEvent(page, question, 16));
        PrintActivitySubject.start(main);
        PrintActivitySubject print = AppHost.openNext(main, 1000);
        PrinterJobsTest.click(print, R.id.frame_setting);
        // One tap on image_up sets two copies before the first print.
        AppHost.tap(print.dialog.findViewById(R.id.image_up));
        AppHost.tap(print.dialog.findViewById(R.id.text_setting_sure));
        PrinterJobsTest.click(print, R.id.bt_print);
        assertTrue(AppHost.await(() -> a_2.printed.size() == 1, 3000));
        Bitmap first = a_2.lastBitmap;
        PrinterJobsTest.click(print, R.id.bt_print);
        assertTrue(AppHost.await(() -> a_2.printed.size() == 2, 3000));
        // The second print must produce a job of the same height as the first, so the copy setting
        // is applied the same way both times.
        assertEquals(first.getHeight(), a_2.lastBitmap.getHeight());
    }

    @Test
    public void aPartLeftOutOfAQuestionIsNotPrintedAndOnePartAlwaysStays() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        java.util.List<Bitmap> parts = new java.util.ArrayList<>();
        // Three white parts 300 wide, with heights 100, 200 and 300, for a combined 600.
        for (int height : new int[]{100, 200, 300}) {
            parts.add(Bitmap.createBitmap(300, height, Bitmap.Config.ARGB_8888));
            parts.get(parts.size() - 1).eraseColor(Color.WHITE);
        }
        EventBus.getDefault().postSticky(new BitmapEvent(parts, 2));
        PrintActivity.launch(main);
        PrintActivity print = AppHost.openNext(main, 1000);
        // The combined sourceBitmap is built asynchronously, so the test waits for it before
        // reading its height.
        assertTrue(AppHost.await(() -> print.sourceBitmap != null, 3000));
        Bitmap all = print.sourceBitmap;
        PrinterJobsTest.click(print, R.id.layoutAnalysis);
        assertTrue(AppHost.await(() -> print.sourceBitmap != all, 3000));
        // Leaving out the analysis part must remove one third of the height, within 2 pixels. Of
        // the 100, 200 and 300 parts that is the 200 one, leaving 400 of 600, that is 4/6.
        assertEquals(all.getHeight() * 4 / 6, print.sourceBitmap.getHeight(), 2);
        PrinterJobsTest.click(print, R.id.layoutSubject, R.id.layoutAnswer);
        // The bounds admit only the 300 part (1/2 of the total). The 100 part alone (1/6) and the
        // 200 part alone (exactly 1/3, not greater) both fail, so one part remains after the other
        // two are toggled off.
        assertTrue(AppHost.await(() -> print.sourceBitmap.getHeight() < all.getHeight() / 2 + 2 && print.sourceBitmap.getHeight() > all.getHeight() / 3, 3000));
        PrinterJobsTest.click(print, R.id.bt_print);
        assertTrue(AppHost.await(() -> a_2.printed.size() == 1, 3000));
        assertEquals(384, a_2.lastBitmap.getWidth());
        // The remaining 300×300 part, scaled to 384 wide, keeps its square shape and prints 384
        // tall, within 2 pixels.
        assertEquals(384, a_2.lastBitmap.getHeight(), 2);
    }
}
