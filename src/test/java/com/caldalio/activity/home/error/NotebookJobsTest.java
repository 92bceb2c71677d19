/*
 * Robolectric tests that drive the app's notebook, photo search, text scanning and photo cleaning
 * screens from a started app, and check both what the screens show and what the server stores.
 * Before each test the local server is started. A test then logs in by phone number, which sets
 * the shared user field, often creates notebooks or questions straight through API calls, and
 * walks the screens with tap, openNext and next. The note, notes and questions helpers read the
 * user's auth token, so they need a login first. Photos are drawn as PNG files by photo, and the
 * dark helper measures ink in boxes given as fractions of a bitmap.
 */
package com.caldalio.activity.home.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.RenderedWebView;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.activity.device.PrintActivitySubject;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.fragment.FodderJobsTest;
import com.caldalio.fragment.home.FragmentIndex;
import com.caldalio.fragment.home.FragmentNewHome;
import com.caldalio.listener.OcrResultCallback;
import com.caldalio.ocr.QuestionEntity;
import com.evrivia.sdk.a_2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The error-question notebook, photo question search, text scanning and photo cleaning, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotebookJobsTest {

    /**
     * Two text rows split at '|', so photo draws the question on one line and its ask on the line
     * below.
     */
    static final String QUESTION = "Tom has 5 apples and eats 2.|How many apples are left?";

    /**
     * The logged-in user whose auth token signs every direct API call; set by notebookTab or by a
     * test's own loginAs.
     */
    private LoginInfo user;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test sees the server already started.
        AppHost.startServer();
    }

    /** Logs in a fresh user, starts the app and opens the notebook tab. */
    private View notebookTab(String phone) throws Exception {
        user = AppHost.loginAs(phone);
        Activity main = AppHost.startApp("zh");
        openTab(main, 1);
        // The condition is never true, so this is a plain wait of 100 ms for the tab's fragment to
        // settle.
        AppHost.await(() -> false, 100);
        // Looks the notebook fragment up by type, not by position, among the activity's fragments;
        // get() throws if none is attached.
        FragmentIndex index = (FragmentIndex) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentIndex).findFirst().get();
        return index.getView();
    }

    /** Taps a main tab; the pager's scroll to it ends on the display's next frame, drawn here after the scroll's time. */
    static void openTab(Activity main, int index) {
        AppHost.tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = main.getWindow().getDecorView();
        // Creating the bitmap needs a laid-out window, because a decor view of zero width or
        // height makes Bitmap.createBitmap throw.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The row at the position as the list lays it out on screen. */
    static View row(RecyclerView recycler, int position) {
        // A holder exists for a position only once the list has laid it out, so the wait of up to
        // 2000 ms covers loading and layout.
        assertTrue("no row " + position, AppHost.await(() -> recycler.findViewHolderForAdapterPosition(position) != null, 2000));
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A photo of printed lines (split at '|'), saved as a PNG file. */
    static File photo(String lines) throws Exception {
        // A white canvas of 1400 by 700, large and plain so the recognition has clean printed text
        // to read.
        Bitmap bitmap = Bitmap.createBitmap(1400, 700, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        // The '|' is escaped because split takes a regular expression, in which a bare '|' would
        // match the empty string and split between every character.
        String[] rows = lines.split("\\|");
        for (int i = 0; i < rows.length; i++) {
            // Baselines fall at 200, 340 and 480 for rows 0, 1 and 2, so a text given with two
            // leading empty rows lands at about 480/700 = 0.69 of the height.
            canvas.drawText(rows[i], 60, 200 + 140 * i, paint);
        }
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the camera from the notebook tab and picks the photo from the gallery; returns the crop screen. */
    private <T extends Activity> T pickInCamera(View tab, File photo) throws Exception {
        tap(tab, R.id.ivCamera);
        CameraActivity camera = AppHost.openNext((Activity) tab.getContext(), 1000);
        tap(camera, R.id.iv_pic);
        // The camera screen's gallery button starts an activity; the test takes that intent and
        // answers it below as a successful pick of the file.
        Intent pick = shadowOf(camera).getNextStartedActivity();
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return AppHost.openNext(camera, 2000);
    }

    /** Prints from the screen's print icon on the connected printer stand-in. */
    static void prints(Activity screen) throws Exception {
        AppHost.connectPrinter();
        tap(screen, R.id.image_right);
        PrintActivity print = AppHost.openNext(screen, 1000);
        // Cleared right before the print tap so that the non-empty check below counts only this
        // job.
        a_2.printed.clear();
        tap(print, R.id.bt_print);
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 10000));
    }

    /** Prints a question from the screen's print icon (once its page has loaded) through the question print screen; returns what its print page received. */
    static String printsQuestion(Activity screen, int printIcon) throws Exception {
        AppHost.connectPrinter();
        // A fixed wait of 3500 ms that gives the screen's page time to load before the print icon
        // is tapped.
        AppHost.await(() -> false, 3500);
        tap(screen, printIcon);
        PrintActivitySubject print = AppHost.openNext(screen, 1000);
        // The page is read before printing, so the returned text is what the question print
        // screen's web view got.
        String page = received(print, R.id.webView);
        a_2.printed.clear();
        tap(print, R.id.bt_print);
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 10000));
        return page;
    }

    /** The scripts that the page of the screen's web view received (the question's JSON once the page has loaded). */
    static String received(Activity screen, int webView) {
        // Shadow.extract returns the shadow registered for the web view, and its recorded scripts
        // are joined into one string.
        return ((RenderedWebView) Shadow.extract(screen.findViewById(webView))).scripts.toString();
    }

    static void holds(String got, String... parts) {
        for (String part : parts) {
            // The whole received text is the failure message, so a missing part shows what came
            // instead.
            assertTrue(got, got.contains(part));
        }
    }

    /** A user's tap: the click, then what the main looper runs after it (debounced buttons wait for that). */
    static void tap(Activity screen, int id) {
        tap(screen.getWindow().getDecorView(), id);
    }

    static void tap(View root, int id) {
        AppHost.tap(root.findViewById(id));
        // A wait of 0 ms with a never-true condition runs only what the click has already posted.
        AppHost.await(() -> false, 0);
    }

    /** The screen the app started from any of the screens (blankj's ActivityUtils starts from its top activity). */
    static Intent started(long ms, Activity... from) {
        // A one-element array because the lambda cannot assign a local; it carries the found
        // intent out of the wait.
        Intent[] found = new Intent[1];
        assertTrue("no activity was started", AppHost.await(() -> {
            for (Activity a : from) {
                // The screens are checked in the order given and the first that started something
                // wins, so callers list the most recent screen first.
                if ((found[0] = AppHost.nextStarted(a)) != null) return true;
            }
            return false;
        }, ms));
        return found[0];
    }

    static <T extends Activity> T next(long ms, Activity... from) throws Exception {
        // Opens the activity named by the first intent found within the given milliseconds.
        return AppHost.open(started(ms, from));
    }

    static boolean loaded(Activity crop) {
        // The crop screen counts as loaded once its crop image has a drawable, waited for up to
        // 5000 ms.
        return AppHost.await(() -> ((ImageView) crop.findViewById(R.id.cropImage)).getDrawable() != null, 5000);
    }

    private JSONArray notes() throws Exception {
        // The server's list of the user's notebooks, each with at least a name and an icon index.
        return AppHost.api("api/wrongQuestionNote/queryWrongQuestionNoteList", user.getAuthToken(), "{}").getJSONArray("data");
    }

    @Test
    public void thePrinterRowOpensTheDeviceListThenTheConnectedPrintersDetails() throws Exception {
        com.caldalio.print.PrinterManager.getPrintPort().a();
        // Waits up to 1000 ms for no printer to be connected, so the first tap below takes the
        // unconnected branch.
        AppHost.await(() -> !com.caldalio.print.PrinterManager.isConnected(), 1000);
        View tab = notebookTab("13800000031");
        // Without a printer the row starts the device list; after connectPrinter the same row
        // starts the device details.
        AppHost.tap(tab.findViewById(R.id.ivBg1));
        Intent next = AppHost.nextStarted((Activity) tab.getContext());
        assertEquals(com.caldalio.activity.device.DeviceListActivity.class.getName(), next.getComponent().getClassName());
        AppHost.connectPrinter();
        AppHost.tap(tab.findViewById(R.id.ivBg1));
        next = AppHost.nextStarted((Activity) tab.getContext());
        assertEquals(com.caldalio.activity.device.DeviceDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notebooksAreListedAddedOpenedAndDeleted() throws Exception {
        View tab = notebookTab("13900001401");
        RecyclerView recycler = tab.findViewById(R.id.recycler);
        // A fresh user's notebook grid holds two items, waited for up to 5000 ms.
        assertTrue(AppHost.await(() -> recycler.getAdapter().getItemCount() == 2, 5000));
        // The tap on row 1 brings up a dialog; its subject field is filled and the icon at
        // position 2 picked, which the server later shows as iconIndex 2.
        AppHost.tap(row(recycler, 1).findViewById(R.id.ll_item));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_subject)).setText("数学");
        AppHost.tap(row(dialog.findViewById(R.id.recycler), 2));
        AppHost.tap(dialog.findViewById(R.id.tv_sure));
        // Confirming adds one item to the grid, and the server's first notebook carries the
        // entered name and icon.
        assertTrue(AppHost.await(() -> recycler.getAdapter().getItemCount() == 3, 5000));
        // Each notes() call is a separate request to the server.
        assertEquals("数学", notes().getJSONObject(0).getString("name"));
        assertEquals(2, notes().getJSONObject(0).getIntValue("iconIndex"));
        assertTrue(AppHost.texts(row(recycler, 1)).contains("数学"));

        AppHost.tap(row(recycler, 1).findViewById(R.id.ll_item));
        Intent list = AppHost.nextStarted(null);
        // Tapping the new notebook's row starts the error list for that subject, passed in the
        // subject extra.
        assertEquals(ErrorListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("数学", list.getStringExtra("subject"));

        Activity main = (Activity) tab.getContext();
        openTab(main, 0);
        View home = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentNewHome).findFirst().get().getView();
        // The home tab's second row has its own grid button, which opens the same notebooks in
        // another screen.
        AppHost.tap(row(home.findViewById(R.id.recycler), 1).findViewById(R.id.iv_grid));
        RecyclerView grid = ((com.caldalio.activity.home.ErrorActivity) next(1000, main)).findViewById(R.id.recycler);
        assertTrue(AppHost.await(() -> grid.getAdapter().getItemCount() == 3, 5000));
        assertTrue(AppHost.texts(row(grid, 1)).contains("数学"));
        // Cells in that grid are spaced by exactly the dp_7 dimension between the right edge of
        // row 1 and the left edge of row 2.
        assertEquals(grid.getResources().getDimensionPixelSize(R.dimen.dp_7), row(grid, 2).getLeft() - row(grid, 1).getRight());

        openTab(main, 1);
        // This button must be tapped first; then each notebook row shows a delete icon, and the
        // delete waits for a confirming tap in the dialog.
        tap(tab, R.id.ivErrorOperaBg);
        AppHost.tap(row(recycler, 1).findViewById(R.id.iv_del));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(AppHost.await(() -> recycler.getAdapter().getItemCount() == 1, 5000));
        // notes() throws a checked exception, which the lambda cannot pass on, so a failed request
        // just counts as not yet empty.
        assertTrue(AppHost.await(() -> { try { return notes().isEmpty(); } catch (Exception e) { return false; } }, 5000));
    }

    @Test
    public void aQuestionIsSearchedByPhotoShownInTabsAndSavedToANotebook() throws Exception {
        View tab = notebookTab("13900001405");
        // The notebook is made through the API before the search, so the select screen later
        // offers it at position 0 of its two items.
        int noteId = note("English");
        CropActivity crop = pickInCamera(tab, photo(QUESTION));
        assertTrue(loaded(crop));
        tap(crop, R.id.tv_search);
        // Up to 60 seconds, since the search goes through the photo recognition and question
        // lookup before the result screen opens.
        SearchResultActivity result = AppHost.openNext(crop, 60000);
        TabLayout tabs = result.findViewById(R.id.tablayout);
        assertTrue(tabs.getTabCount() >= 1);
        // Each result tab is a custom view whose text is its number, starting from 1.
        assertEquals("1", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.text_tab)).getText().toString());
        String[] parts = {"How many apples are left?", "Subtract the apples eaten", "5 - 2 = 3 apples."};
        holds(received(result, R.id.resultWebView), parts);
        // The font button is tapped before printing; the printed page must still carry all three
        // parts.
        tap(result, R.id.layoutAddFont);
        holds(printsQuestion(result, R.id.ivPrint), parts);
        tap(result, R.id.layoutMark);
        // The select screen may be started from the result or from the crop screen, so both are
        // checked.
        SelectErrorNoteActivity select = next(1000, result, crop);
        choose(select, 2, 0);
        JSONArray saved = questions(noteId);
        // The saved question records that it came from a photo search and keeps the found
        // question's text.
        assertEquals("YOUDAO-SOUTI", saved.getJSONObject(0).getString("collectType"));
        holds(saved.getJSONObject(0).getString("wrongQuestionContent"), parts);
    }

    @Test
    public void textIsReadFromACroppedPhotoCopiedSavedAndPrinted() throws Exception {
        View tab = notebookTab("13900001406");
        int noteId = note("Words");
        Activity main = (Activity) tab.getContext();
        // Starts the crop screen directly in stateB, skipping the camera; in that mode the search
        // button reads the photo's text.
        CropActivity.start(main, photo("HELLO PRINTER|SECOND LINE").getPath(), ResourceLists.stateB);
        CropActivity crop = AppHost.openNext(main, 1000);
        assertTrue(loaded(crop));
        tap(crop, R.id.tv_search);
        OcrDetailActivity detail = AppHost.openNext(crop, 60000);
        String text = ((TextView) detail.findViewById(R.id.edit_orc_result)).getText().toString();
        // Recognition may add spacing or line breaks, so only the presence of both printed lines
        // is checked.
        assertTrue(text, text.contains("HELLO PRINTER") && text.contains("SECOND LINE"));
        tap(detail, R.id.tv_copy);
        // The copy button puts the whole recognized text on the clipboard.
        assertEquals(text, ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        tap(detail, R.id.tv_mark);
        SelectErrorNoteActivity select = next(1000, detail, crop, main);
        choose(select, 2, 0);
        // Both sides are trimmed because the stored text may differ from the field only in
        // surrounding whitespace.
        assertEquals(text.trim(), questions(noteId).getJSONObject(0).getString("wrongQuestionContent").trim());
        prints(detail);
    }

    private JSONArray questions(int noteId) throws Exception {
        // The questions stored in one notebook, fetched by its id.
        return AppHost.api("api/wrongQuestionNote/queryWrongQuestionDetailList", user.getAuthToken(), "{\"wrongQuestionNoteId\":" + noteId + "}").getJSONArray("data");
    }

    /** Picks the notebook at the position (of count shown, the add tile included) on the select screen. */
    static void choose(SelectErrorNoteActivity select, int count, int position) {
        RecyclerView notes = select.findViewById(R.id.recycler);
        // count includes the add tile, so one user notebook gives 2; the wait lasts up to 5000 ms.
        assertTrue(AppHost.await(() -> notes.getAdapter().getItemCount() == count, 5000));
        AppHost.tap(row(notes, position).findViewById(R.id.ll_item));
        // Picking a notebook saves or moves the questions and closes the select screen, so
        // finishing marks the step as done.
        assertTrue(AppHost.await(select::isFinishing, 5000));
    }

    private int note(String name) throws Exception {
        // The new notebook gets icon index 1 and the name, which must hold no quote or backslash
        // since it is pasted into the JSON text as is; the reply's data is the new id.
        return AppHost.api("api/wrongQuestionNote/addWrongQuestionNote", user.getAuthToken(), "{\"iconIndex\":1,\"name\":\"" + name + "\"}").getIntValue("data");
    }

    @Test
    public void questionsOfANotebookAreSelectedDeletedMovedViewedAndUnmarked() throws Exception {
        // Logs in before the app starts so the notebooks and three questions exist on the server
        // when the tab first loads.
        user = AppHost.loginAs("13900001402");
        int math = note("Math"), other = note("Other");
        for (String hint : new String[]{"first", "second", "third"}) {
            // Each question's content is itself a JSON text with subject, hint and answer, stored
            // as a string inside the request body.
            String content = "{\"subject\":\"Question " + hint + "\",\"hint\":\"" + hint + "\",\"answer\":\"Answer " + hint + "\"}";
            AppHost.api("api/wrongQuestionNote/collectWrongQuestion", user.getAuthToken(), new JSONObject().fluentPut("collectType", "YOUDAO-SOUTI")
                    .fluentPut("wrongQuestionNoteId", math).fluentPut("wrongQuestionContent", content).toJSONString());
        }
        View tab = notebookTab("13900001402");
        RecyclerView grid = tab.findViewById(R.id.recycler);
        // Four items in the grid, and row 1 is the notebook holding the three questions.
        assertTrue(AppHost.await(() -> grid.getAdapter().getItemCount() == 4, 5000));
        assertTrue(AppHost.texts(row(grid, 1)).contains("共3道题"));
        AppHost.tap(row(grid, 1).findViewById(R.id.ll_item));
        ErrorListActivity list = next(1000, (Activity) tab.getContext());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(AppHost.await(() -> rows.getAdapter().getItemCount() == 3, 5000));
        // This button puts the list in selection mode, which shows each row's check box and the
        // delete and move buttons.
        tap(list, R.id.text_right);
        AppHost.tap(row(rows, 0).findViewById(R.id.ivCheck));
        tap(list, R.id.tv_delete);
        // The delete asks for confirmation in the list's own dialog; after it the list and the
        // server both hold 2 questions.
        AppHost.tap(list.dialog.findViewById(R.id.tv_sure));
        assertTrue(AppHost.await(() -> rows.getAdapter().getItemCount() == 2, 5000));
        assertEquals(2, questions(math).size());

        // Selecting all, then moving, opens the select screen with the two notebooks and the add
        // tile; position 1 is the target notebook.
        tap(list, R.id.tv_all_check);
        tap(list, R.id.tv_remove);
        SelectErrorNoteActivity select = next(1000, list, (Activity) tab.getContext());
        choose(select, 3, 1);
        // Moving empties the first notebook and puts both questions in the second.
        assertEquals(0, questions(math).size());
        JSONArray moved = questions(other);
        assertEquals(2, moved.size());

        // The second notebook's list is opened directly with the subject and id extras the grid
        // would pass.
        Intent back = new Intent(list, ErrorListActivity.class).putExtra("subject", "Other").putExtra("subjectId", other);
        ErrorListActivity otherList = AppHost.open(back);
        RecyclerView otherRows = otherList.findViewById(R.id.recycler_view);
        assertTrue(AppHost.await(() -> otherRows.getAdapter().getItemCount() == 2, 5000));
        AppHost.tap(row(otherRows, 0));
        ErrorDetailActivity detail = next(1000, otherList, list, (Activity) tab.getContext());
        // The detail screen gets the tapped question as a serializable extra, and row 0 is the
        // first question the server lists.
        assertEquals(moved.getJSONObject(0).getIntValue("id"), ((ErrorDetail) detail.getIntent().getSerializableExtra("error")).getId());
        // The hint read back from the stored content names which of the three questions row 0
        // holds.
        String hint = JSON.parseObject(moved.getJSONObject(0).getString("wrongQuestionContent")).getString("hint");
        holds(received(detail, R.id.resultWebView), "Question " + hint, "Answer " + hint);
        tap(detail, R.id.layoutAddFont);
        holds(printsQuestion(detail, R.id.image_right), "Question " + hint, "Answer " + hint);
        tap(detail, R.id.layoutRemove);
        // The move button starts a screen that carries the current notebook's id in the subjectId
        // extra.
        Intent move = started(1000, detail, otherList, list, (Activity) tab.getContext());
        assertEquals(other, move.getIntExtra("subjectId", 0));
        tap(detail, R.id.layoutUnMark);
        AppHost.tap(detail.dialog.findViewById(R.id.tv_sure));
        // Unmarking, after the dialog's confirmation, removes the question and closes the detail,
        // leaving one question in the notebook.
        assertTrue(AppHost.await(detail::isFinishing, 5000));
        assertEquals(1, questions(other).size());
    }

    /** Dark pixels in a box given as fractions of the bitmap. */
    static int dark(Bitmap b, float... box) {
        int n = 0;
        // x runs from the floored left edge while below the right edge, so a box of 0.1 to 0.4 of
        // 1400 pixels covers x 140 to 559.
        for (int x = (int) (box[0] * b.getWidth()); x < box[2] * b.getWidth(); x++) {
            for (int y = (int) (box[1] * b.getHeight()); y < box[3] * b.getHeight(); y++) {
                // A pixel is dark when its red, green and blue add up to under 300, so pure red
                // (255) and pure blue (255) count as dark as well as black, while white (765) does
                // not.
                n += Color.red(b.getPixel(x, y)) + Color.green(b.getPixel(x, y)) + Color.blue(b.getPixel(x, y)) < 300 ? 1 : 0;
            }
        }
        return n;
    }

    static Bitmap shown(PhotoEditActivity edit) {
        // The photo editor's image view holds a BitmapDrawable; its bitmap is the picture
        // currently shown.
        return ((BitmapDrawable) edit.ivImg.getDrawable()).getBitmap();
    }

    @Test
    public void aQuestionPhotoIsCleanedOfRedAndBlueInkErasedAndSavedAsAQuestion() throws Exception {
        user = AppHost.loginAs("13900001409");
        int noteId = note("Photos");
        View tab = notebookTab("13900001409");
        // Decoded bitmaps are immutable, and a Canvas throws on one, so a mutable copy is drawn
        // on.
        Bitmap bitmap = BitmapFactory.decodeFile(photo("HOW MANY APPLES ARE LEFT").getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint ink = new Paint();
        ink.setStrokeWidth(24);
        ink.setColor(Color.RED);
        // A red stroke 24 thick from x 700 to 1300 at y 400 covers y 388 to 412 on the 1400 by 700
        // photo, inside the red box 0.55 to 0.6 of the height (385 to 420).
        canvas.drawLine(700, 400, 1300, 400, ink);
        ink.setColor(Color.BLUE);
        // A blue stroke from x 100 to 600 at y 560, inside the blue box at x 140 to 560 and y 546
        // to 588.
        canvas.drawLine(100, 560, 600, 560, ink);
        File file = File.createTempFile("ink", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity main = (Activity) tab.getContext();
        CameraActivity.start(main, ResourceLists.CAMERA_PRINT_TYPE);
        CameraActivity camera = AppHost.openNext(main, 1000);
        tap(camera, R.id.iv_pic);
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        CropActivity crop = AppHost.openNext(camera, 2000);
        assertTrue(loaded(crop));
        tap(crop, R.id.tv_search);
        QuestionEditActivity question = AppHost.openNext(crop, 1000);
        // The question editor loads its image in the background, so the test waits up to 10
        // seconds for editedBitmap.
        assertTrue(AppHost.await(() -> question.editedBitmap != null, 10000));
        tap(question, R.id.layoutEditImg);
        PhotoEditActivity edit = AppHost.openNext(question, 1000);
        // The text box spans x 42 to 560 and y 126 to 210, around the printed line whose baseline
        // is at y 200.
        float[] red = {0.55f, 0.55f, 0.9f, 0.6f}, blue = {0.1f, 0.78f, 0.4f, 0.84f}, text = {0.03f, 0.18f, 0.4f, 0.3f};
        tap(edit, R.id.layoutAdjust);
        SeekBar seek = edit.findViewById(R.id.seekbarAdjust);
        seek.setProgress(40);
        // setProgress does not call onStopTrackingTouch, so the listener is called directly to
        // apply the new value.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        // With the progress set to 40, the editor's erase count is expected to be 41.
        assertEquals(41, edit.eraseCount);
        tap(edit, R.id.layoutEraser);
        Bitmap before = shown(edit);
        // Before any cleaning both ink strokes show up as dark pixels in their boxes.
        assertTrue(dark(before, red) > 0 && dark(before, blue) > 0);

        tap(edit, R.id.layoutDelRed);
        // A new bitmap object marks that the red pass is finished, so the check compares
        // references, not pixels.
        assertTrue(AppHost.await(() -> shown(edit) != before, 10000));
        Bitmap noRed = shown(edit);
        assertEquals(0, dark(noRed, red));
        // The red pass must leave the blue stroke and the black text in place.
        assertTrue(dark(noRed, blue) > 0 && dark(noRed, text) > 0);
        tap(edit, R.id.layoutDelBlue);
        assertTrue(AppHost.await(() -> shown(edit) != noRed, 10000));
        assertEquals(0, dark(shown(edit), blue) + dark(shown(edit), red));
        assertTrue(dark(shown(edit), text) > 0);
        tap(edit, R.id.btnColor);
        // Bitmap keeps Object's equals, so these checks require the very bitmap object the editor
        // holds for each mode.
        assertEquals(edit.colorBitmap, shown(edit));
        tap(edit, R.id.btnBlack);
        assertEquals(edit.currentBitmap, shown(edit));

        int[] dots = {R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5};
        ImageView[] sizes = {edit.ivEraser1, edit.ivEraser2, edit.ivEraser3, edit.ivEraser4, edit.ivEraser5};
        for (int i = 0; i < 5; i++) {
            // Each size dot selects exactly the matching eraser image and clears the other four.
            tap(edit, dots[i]);
            for (int j = 0; j < 5; j++) {
                assertEquals(i == j, sizes[j].isSelected());
            }
        }
        View layer = edit.ivImgGraffiti;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // ACTION_DOWN is 0, so the stroke starts at 0.02 of the width and moves to 0.2, all at
            // 0.24 of the height, right across the erased box below.
            layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, layer.getWidth() * (action == 0 ? 0.02f : 0.2f), layer.getHeight() * 0.24f, 0));
        }
        // A 50 ms wait so the editor finishes handling the stroke before its undo state is read.
        AppHost.await(() -> false, 50);
        // One stroke enables undo only; undo moves it to redo, and redo moves it back.
        assertTrue(edit.ivEraserUndo.isSelected() && !edit.ivEraserRedo.isSelected());
        tap(edit, R.id.undo);
        assertTrue(!edit.ivEraserUndo.isSelected() && edit.ivEraserRedo.isSelected());
        tap(edit, R.id.redo);
        assertTrue(edit.ivEraserUndo.isSelected() && !edit.ivEraserRedo.isSelected());

        tap(edit, R.id.layoutComplete);
        // Completing the edit returns to the question editor, started again with the result.
        assertEquals(QuestionEditActivity.class.getName(), AppHost.nextStarted(edit).getComponent().getClassName());
        tap(question, R.id.layoutSaveError);
        SelectErrorNoteActivity select = next(10000, question, edit, main);
        choose(select, 2, 0);
        JSONArray saved = questions(noteId);
        // A question saved from the print camera is stored with the SUBJECT collect type and a
        // preview image URL.
        assertEquals("SUBJECT", saved.getJSONObject(0).getString("collectType"));
        // Reads the stored preview back from the server to check that the cleaning and erasing
        // reached the saved image.
        Bitmap stored = BitmapFactory.decodeStream(new java.net.URL(saved.getJSONObject(0).getString("previewUrl")).openStream());
        // Both boxes lie on the stroke's height of 0.24; the erased one is within the stroke's
        // span of 0.02 to 0.2, the kept one starts past it at 0.25.
        float[] erased = {0.04f, 0.235f, 0.17f, 0.245f}, kept = {0.25f, 0.235f, 0.38f, 0.245f};
        // The stored image keeps no red, no blue and nothing under the stroke, while the text
        // beyond the stroke stays.
        assertEquals(0, dark(stored, red) + dark(stored, blue) + dark(stored, erased));
        assertTrue(dark(stored, kept) > 0);
        RecyclerView grid = tab.findViewById(R.id.recycler);
        AppHost.tap(row(grid, 1).findViewById(R.id.ll_item));
        ErrorListActivity list = next(1000, main, question, edit);
        AppHost.tap(row(list.findViewById(R.id.recycler_view), 0));
        QuestionEditActivity reopened = next(1000, list, main);
        tap(reopened, R.id.layoutInsert);
        // Opening the saved question and tapping insert starts the label screen.
        assertEquals(LabelActivity.class.getName(), started(1000, reopened, list, main).getComponent().getClassName());
        // Printing and searching are then done from the first question editor, which is still
        // open.
        prints(question);
        tap(question, R.id.layoutSearch);
        SearchResultActivity found = AppHost.openNext(question, 60000);
        assertTrue(((TabLayout) found.findViewById(R.id.tablayout)).getTabCount() >= 1);
    }

    /** Picks the photo for printing from the camera screen and searches it as it is cropped; returns the question editor once its image is in. */
    static QuestionEditActivity questionEditor(Activity main, File photo) throws Exception {
        // CAMERA_PRINT_TYPE makes the crop screen's search button open the question editor instead
        // of a search.
        CameraActivity.start(main, ResourceLists.CAMERA_PRINT_TYPE);
        CameraActivity camera = AppHost.openNext(main, 1000);
        tap(camera, R.id.iv_pic);
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        CropActivity crop = AppHost.openNext(camera, 2000);
        assertTrue(loaded(crop));
        tap(crop, R.id.tv_search);
        QuestionEditActivity question = AppHost.openNext(crop, 1000);
        assertTrue(AppHost.await(() -> question.editedBitmap != null, 10000));
        return question;
    }

    @Test
    public void blueInkErasedOnOnePhotoLeavesTheNextPhotoItsOwnText() throws Exception {
        // No login is needed here: nothing is saved, and only the photo cleaning is exercised.
        Activity main = AppHost.startApp("zh");
        QuestionEditActivity first = questionEditor(main, photo("FIRST"));
        tap(first, R.id.layoutEditImg);
        PhotoEditActivity edit = AppHost.openNext(first, 1000);
        Bitmap before = shown(edit);
        tap(edit, R.id.layoutDelBlue);
        // Waits for the cleaned bitmap and for the latest dialog to be dismissed, so the first
        // photo's pass has fully ended before the next.
        assertTrue(AppHost.await(() -> shown(edit) != before && !ShadowDialog.getLatestDialog().isShowing(), 10000));
        tap(edit, R.id.photo_concel);
        AppHost.ended(edit);

        // The two empty rows put the text on the third baseline at y 480, lower than any text in
        // the first photo.
        QuestionEditActivity second = questionEditor(main, photo("||A LINE LOWER DOWN THE PAGE"));
        tap(second, R.id.layoutEditImg);
        PhotoEditActivity again = AppHost.openNext(second, 1000);
        Bitmap shownFirst = shown(again);
        tap(again, R.id.layoutDelBlue);
        assertTrue(AppHost.await(() -> shown(again) != shownFirst && !ShadowDialog.getLatestDialog().isShowing(), 10000));
        // The box spans y 420 to 504 and x 42 to 840, around the line at y 480, so dark pixels
        // there show that the second cleaning worked on the second photo's own picture.
        assertTrue(dark(shown(again), 0.03f, 0.6f, 0.6f, 0.72f) > 0);
    }

    @Test
    public void aTapJustOffTheQuestionImagesCornerLeavesItToPrint() throws Exception {
        Activity main = AppHost.startApp("zh");
        QuestionEditActivity question = questionEditor(main, photo(QUESTION));
        com.caldalio.views.FrameImage frame = question.findViewById(R.id.frameImageSubject);
        // The first image placed in the frame, with its corner rectangle and its transform matrix.
        com.caldalio.entity.ImageCanvas image = frame.getList().get(0);
        // The corner rectangle is mapped through the image's matrix to get its place on screen.
        android.graphics.RectF corner = com.caldalio.utils.MatrixUtils.mapRect(image.rectLeft, image.matrix);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The tap lands 4 pixels right of and below the mapped corner's top-left, and the
            // image must still be there afterward.
            frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, corner.left + 4, corner.top + 4, 0));
        }
        assertEquals(1, frame.getList().size());
        prints(question);
    }

    @Test
    public void searchRepliesAskToRecropOrShowTheirMessageAndCropModesSetTheButton() throws Exception {
        List<String> got = new ArrayList<>();
        OcrResultCallback listener = new OcrResultCallback() {
            public void onQuestionResult(List<QuestionEntity> data) { got.add("questions " + data.size()); }
            public void onTextResult(String text) { got.add(text); }
            public void onFailure(String message) { got.add(message); }
            public void onError(String message) { got.add(message); }
        };
        // One reply with a question, one with an empty question list, and two with error codes and
        // messages, all with HTTP status 200.
        String[] replies = {"{\"code\":20000,\"data\":{\"questionArr\":[{\"hint\":\"h\"}]}}", "{\"code\":20000,\"data\":{\"questionArr\":[]}}",
                "{\"code\":300017052,\"msg\":\"x\"}", "{\"code\":40002,\"msg\":\"图片不是Base64\"}"};
        for (String reply : replies) {
            // OkHttp's Response.Builder needs a request, protocol, code and message, or build
            // throws, so a minimal request is made for it.
            okhttp3.Request request = new okhttp3.Request.Builder().url("http://127.0.0.1/").build();
            new SearchQuestionResponseCallback(listener).onResponse(null, new okhttp3.Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(200).message("OK").body(okhttp3.ResponseBody.create(okhttp3.MediaType.parse("application/json"), reply)).build());
        }
        // Waits up to 2000 ms for all four replies to reach the listener before their order is
        // compared.
        assertTrue(AppHost.await(() -> got.size() == 4, 2000));
        // A found question goes to onQuestionResult with its count; an empty list and code
        // 300017052 give fixed messages; code 40002 passes on the reply's own msg.
        assertEquals(Arrays.asList("questions 1", "暂无搜题结果，请尝试修改框选范围或重选图片", "请尝试修改框选范围重新搜题", "图片不是Base64"), got);

        AppHost.loginAs("13900001410");
        String path = photo("A").getPath();
        Activity main = AppHost.startApp("zh");
        CropActivity.start(main, path, ResourceLists.stateB);
        CropActivity text = AppHost.openNext(main, 1000);
        // In stateB the search button reads the text string resource, and in stateA it shows a
        // different text.
        assertEquals(text.getString(R.string.text), ((TextView) text.findViewById(R.id.tv_search)).getText().toString());
        CropActivity.start(main, path, ResourceLists.stateA);
        CropActivity search = AppHost.openNext(main, 1000);
        assertEquals(((TextView) text.findViewById(R.id.tv_search)).getText().toString().equals(((TextView) search.findViewById(R.id.tv_search)).getText().toString()), false);
        // Mode 0 is neither state; a search tap in it starts no screen within 300 ms.
        CropActivity.start(main, path, 0);
        CropActivity none = AppHost.openNext(main, 1000);
        assertTrue(loaded(none));
        tap(none, R.id.tv_search);
        AppHost.await(() -> false, 300);
        assertEquals(null, AppHost.nextStarted(none));
    }

    @Test
    public void textIsScannedBinarisedReadLoggedReopenedAndTheHistoryCleared() throws Exception {
        user = AppHost.loginAs("13900001407");
        Activity main = AppHost.startApp("zh");
        openTab(main, 3);
        // The scan tab's search page appears only after the tab's content loads, waited for up to
        // 2000 ms.
        AppHost.await(() -> main.findViewById(R.id.page_scan_search) != null, 2000);
        tap(main, R.id.page_scan_search);
        ScanHistoryActivity history = next(1000, main);
        CropNewActivity crop = scanned(history, "SCAN THIS TEXT");
        tap(crop, R.id.tv_search);
        OcrEditActivity edit = AppHost.openNext(crop, 1000);
        assertTrue(AppHost.await(() -> edit.croppedBitmap != null, 10000));
        Bitmap binary = edit.croppedBitmap;
        // Samples every 7th pixel along the row at a third of the height; a binarised image has
        // only near-black or near-white values there.
        for (int x = 0; x < binary.getWidth(); x += 7) {
            int v = Color.red(binary.getPixel(x, binary.getHeight() / 3));
            assertTrue(v < 10 || v > 245);
        }
        tap(edit, R.id.layoutOcr);
        OcrDetailNewActivity detail = AppHost.openNext(edit, 60000);
        TextView result = detail.findViewById(R.id.edit_orc_result);
        assertTrue(result.getText().toString(), result.getText().toString().contains("SCAN THIS TEXT"));
        // Reading the text adds one entry to the still-open scan history within 10 seconds.
        assertTrue(AppHost.await(() -> history.errorList.size() == 1, 10000));
        tap(detail, R.id.tv_translate);
        // The translate screen gets the text as first read, in the ocr extra.
        assertEquals("SCAN THIS TEXT", AppHost.nextStarted(detail).getStringExtra("ocr"));
        tap(detail, R.id.tv_insert);
        assertEquals(LabelActivity.class.getName(), started(1000, detail, main, history).getComponent().getClassName());
        // The field is edited before copying, so the clipboard must hold the edited text, not the
        // text first read.
        result.setText("SCAN THAT TEXT");
        tap(detail, R.id.tv_copy);
        assertEquals("SCAN THAT TEXT", ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        prints(detail);

        RecyclerView rows = history.findViewById(R.id.recycler_view);
        AppHost.tap(row(rows, 0));
        OcrDetailNewActivity again = next(1000, history, main, detail);
        // A row reopened from the history marks its detail screen with the isHistory extra.
        assertTrue(again.getIntent().getBooleanExtra("isHistory", false));
        assertTrue(((TextView) again.findViewById(R.id.edit_orc_result)).getText().toString().contains("SCAN THIS TEXT"));
        tap(history, R.id.text_right);
        // Clearing the history needs the dialog's confirmation, and after it the server's first
        // page of scan history is empty.
        AppHost.tap(history.dialog.findViewById(R.id.tv_sure));
        assertTrue(AppHost.await(() -> { try { return AppHost.api("api/wrongQuestionSearch/querySearchHistoryList", user.getAuthToken(),
                "{\"collectType\":\"OCR\",\"pageIndex\":1,\"pageSize\":10}").getJSONObject("data").getJSONArray("list").isEmpty(); } catch (Exception e) { return false; } }, 5000));
    }

    /** Takes a photo of the text from the scan history's camera, picked from the gallery; returns its crop screen once loaded. */
    static CropNewActivity scanned(ScanHistoryActivity history, String text) throws Exception {
        tap(history, R.id.iv_take_pic);
        CameraActivity camera = AppHost.openNext(history, 1000);
        tap(camera, R.id.iv_pic);
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(text))));
        CropNewActivity crop = AppHost.openNext(camera, 2000);
        assertTrue(loaded(crop));
        return crop;
    }

    @Test
    public void aScannedPhotoTurnedOnTheCropScreenIsPrintedTurned() throws Exception {
        AppHost.loginAs("13900001411");
        Activity main = AppHost.startApp("zh");
        openTab(main, 3);
        AppHost.await(() -> main.findViewById(R.id.page_scan_search) != null, 2000);
        tap(main, R.id.page_scan_search);
        ScanHistoryActivity history = next(1000, main);
        CropNewActivity crop = scanned(history, "SCAN THIS TEXT");
        // The turn button rotates the 1400 by 700 photo, so only a turned print comes out taller
        // than wide.
        tap(crop, R.id.iv_rote);
        AppHost.connectPrinter();
        tap(crop, R.id.iv_print);
        PrintActivity print = AppHost.openNext(crop, 1000);
        a_2.printed.clear();
        tap(print, R.id.bt_print);
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 10000));
        assertTrue(a_2.lastBitmap.getWidth() + "x" + a_2.lastBitmap.getHeight(), a_2.lastBitmap.getHeight() > a_2.lastBitmap.getWidth());
    }

    @Test
    public void aScanHistoryPageThatFailedToLoadComesWithTheNextLoad() throws Exception {
        user = AppHost.loginAs("13900001412");
        // Twelve scans on the server; the first load shows ten rows, so two remain for the second
        // page.
        for (int i = 1; i <= 12; i++) {
            AppHost.api("api/wrongQuestionSearch/uploadSearchInfo", user.getAuthToken(), "{\"collectType\":\"OCR\",\"wrongQuestionContent\":\"SCAN " + i + "\"}");
        }
        Activity main = AppHost.startApp("zh");
        openTab(main, 3);
        AppHost.await(() -> main.findViewById(R.id.page_scan_search) != null, 2000);
        tap(main, R.id.page_scan_search);
        ScanHistoryActivity history = next(1000, main);
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        assertTrue(AppHost.await(() -> rows.getAdapter().getItemCount() == 10, 5000));
        RefreshLayout refresh = history.findViewById(R.id.refresh_layout);
        // the second page's request fails as without a network
        FodderJobsTest.failNextRequest();
        // autoLoadMore returns true once a load has begun; settle waits for it to end, and a
        // failed page leaves the ten rows unchanged.
        assertTrue(refresh.autoLoadMore());
        assertTrue(FodderJobsTest.settle(refresh));
        assertEquals(10, rows.getAdapter().getItemCount());
        // The next load asks again for the page that failed, and the list grows to 12.
        assertTrue(refresh.autoLoadMore());
        assertTrue(FodderJobsTest.settle(refresh));
        assertEquals(12, rows.getAdapter().getItemCount());
        // the two oldest scans, the second page, open from their rows
        for (int position = 10; position < 12; position++) {
            rows.scrollToPosition(position);
            AppHost.tap(row(rows, position));
            OcrDetailNewActivity detail = next(1000, history, main);
            // The newest scan is listed first, so position 10 holds scan 2 and position 11 holds
            // scan 1.
            assertEquals("SCAN " + (12 - position), ((TextView) detail.findViewById(R.id.edit_orc_result)).getText().toString());
        }
    }

    @Test
    public void inkRemovalTakesRedHues0to10And156to180AndBlueHues100to124() {
        // hue (OpenCV 0-180) of each stripe: 0 red, 170 crimson, 15 orange, 120 blue, 90 cyan, black ink
        int[] colors = {Color.rgb(255, 0, 0), Color.rgb(255, 0, 85), Color.rgb(255, 128, 0), Color.rgb(0, 0, 255), Color.rgb(0, 255, 255), Color.BLACK};
        // Six stripes on a 240 by 240 white bitmap, one per color, each 40 pixels apart.
        Bitmap photo = Bitmap.createBitmap(240, 6 * 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            // Each stripe is 200 wide and 6 high, rows 40i+17 to 40i+22, so stripe 0 covers rows
            // 17 to 22.
            canvas.drawRect(20, 40 * i + 17, 220, 40 * i + 23, paint);
        }
        Context context = RuntimeEnvironment.getApplication();
        // Both passes start from the same photo, so each result shows only what that pass removed.
        Bitmap noRed = OpenCvImageProcessor.processColorMask(context, OpenCvImageProcessor.COLOR_RED, photo);
        Bitmap noBlue = OpenCvImageProcessor.processColorMask(context, OpenCvImageProcessor.COLOR_BLUE, photo);
        boolean[] redGone = {true, true, false, false, false, false}, blueGone = {false, false, false, true, false, false};
        for (int i = 0; i < colors.length; i++) {
            // The checked box covers rows 40i+15 to 40i+24 and x 24 to 215, around each stripe and
            // clear of its neighbours.
            float top = (40 * i + 15) / 240f, bottom = (40 * i + 25) / 240f;
            // A stripe counts as removed when no dark pixel is left in its box; only red and
            // crimson go in the red pass, and only blue in the blue pass.
            assertEquals("red pass, stripe " + i, redGone[i], dark(noRed, 0.1f, top, 0.9f, bottom) == 0);
            assertEquals("blue pass, stripe " + i, blueGone[i], dark(noBlue, 0.1f, top, 0.9f, bottom) == 0);
        }
    }
}
