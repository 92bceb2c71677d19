/*
 * Robolectric tests for the template editors reached from the tool tab and from the template
 * factory: sticky note, checklist, timetable, return card and thank-you letter. template() opens a
 * tool tile and picks a thumbnail with pickTemplate(). Each editor's right arrow posts its
 * rendered bitmap as a sticky BitmapEvent and opens PrintActivity, and print() reads that bitmap
 * and then prints. setUp clears sticky events so that print() cannot read a bitmap left by an
 * earlier test. ink() and chip() inspect a printed timetable and find subject chips. Tests that go
 * through print() call connectPrinter first.
 */
package com.caldalio.activity.templet;

import static com.caldalio.activity.home.PhotoJobsTest.later;
import static com.caldalio.activity.home.PhotoJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.NoteJobsTest;
import com.caldalio.activity.home.PhotoJobsTest;
import com.caldalio.activity.home.templet.ConvenientActivity;
import com.caldalio.activity.home.templet.ListActivity;
import com.caldalio.activity.home.templet.ScheduleActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.templet.ScheduleSubjectFragment;
import com.caldalio.fragment.tool.FragmentToolLeft;
import com.caldalio.utils.UserSession;
import com.caldalio.widget.ScheduleView5;
import com.evrivia.sdk.a_2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Opens the tool tile of the Chinese main screen, then the template at the index of its picker. */
    static <T extends Activity> T template(int tile, int index) throws Exception {
        Activity main = AppHost.startApp("zh");
        NoteJobsTest.tapTab(main, main.findViewById(R.id.tab_layout), 3);
        tap(PhotoJobsTest.fragment((FragmentActivity) main, FragmentToolLeft.class).getView().findViewById(tile));
        return pickTemplate(AppHost.openNext(main, 1000), index);
    }

    /** Scrolls to the template thumbnail at the index of the picker shown on the screen and taps it. */
    static <T extends Activity> T pickTemplate(Activity picker, int index) throws Exception {
        later(100);
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // Only the last match survives the loop. In this depth-first order, that is the visible
        // grid found deepest or furthest along in the tree.
        for (View v : shownRecyclers(picker.getWindow().getDecorView())) {
            grid = (RecyclerView) v;
        }
        grid.scrollToPosition(index);
        later(100);
        tap(grid.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.image));
        return AppHost.openNext(picker, 1000);
    }

    /**
     * Walks the tree depth first and collects each view with id recycler_view that is shown and
     * has a visible rectangle. Children are searched even when their parent does not match. The
     * result is empty when nothing matches.
     */
    static List<View> shownRecyclers(View root) {
        List<View> out = new java.util.ArrayList<>();
        if (root.isShown() && root.getId() == R.id.recycler_view && root.getGlobalVisibleRect(new android.graphics.Rect())) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shownRecyclers(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Prints from the print screen that the editor opened; returns the bitmap the editor handed on. */
    static Bitmap print(Activity editor) throws Exception {
        Bitmap sent = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        PrintActivity print = AppHost.openNext(editor, 1000);
        a_2.printed.clear();
        tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 3000));
        return sent;
    }

    @Test
    public void aStickyNoteTemplateIsFilledInAndPrinted() throws Exception {
        AppHost.connectPrinter();
        ConvenientActivity note = template(R.id.page_convient_print, 3);
        // The picker's index arrives in the editor as the POSITION extra.
        assertEquals(3, note.getIntent().getIntExtra("POSITION", -1));
        EditText edit = note.findViewById(R.id.edit);
        edit.setText("记得买牛奶");
        tap(note.findViewById(R.id.image_right));
        Bitmap sent = print(note);
        View frame = note.findViewById(R.id.frame);
        assertEquals(frame.getWidth(), sent.getWidth());
        assertEquals(frame.getHeight(), sent.getHeight());
    }

    @Test
    public void aChecklistGetsLinesAddedEditedAndRemovedAndIsPrinted() throws Exception {
        AppHost.connectPrinter();
        ListActivity list = template(R.id.page_list_print, 2);
        EditText input = list.findViewById(R.id.edit_input);
        ViewGroup lines = list.findViewById(R.id.frame_view);
        // Lines are added in input order. Tapping a line loads it into the input, so the next
        // insert replaces that line instead of adding one. Saving empty text after tapping the
        // first line deletes it, which leaves two lines.
        for (String line : new String[] {"牛奶", "面包", "鸡蛋"}) {
            input.setText(line);
            tap(list.findViewById(R.id.text_insert));
        }
        assertEquals("[牛奶, 面包, 鸡蛋]", AppHost.texts(lines).toString());
        tap(lines.getChildAt(1));
        assertEquals("面包", input.getText().toString());
        input.setText("全麦面包");
        tap(list.findViewById(R.id.text_insert));
        tap(lines.getChildAt(0));
        input.setText("");
        tap(list.findViewById(R.id.text_insert));
        assertEquals("[全麦面包, 鸡蛋]", AppHost.texts(lines).toString());
        tap(list.findViewById(R.id.image_right));
        assertEquals(list.findViewById(R.id.frame).getHeight(), print(list).getHeight());
    }

    @Test
    public void aTimetableIsFilledWithPickedAndTypedSubjectsAndPrinted() throws Exception {
        AppHost.connectPrinter();
        ScheduleActivity schedule = template(R.id.page_schedule, 1);
        ScheduleView5 table = schedule.findViewById(R.id.scheduleView5);
        assertTrue(table.isShown());
        // Cells are addressed by row child, then cell child, within the table. (1,1) is named as
        // the first Monday cell, and (2,2) below as the second Tuesday cell.
        TextView monday1 = (TextView) ((TableRow) table.getChildAt(1)).getChildAt(1);
        tap(monday1);
        ViewPager subjects = schedule.findViewById(R.id.view_pager);
        // The page is switched without animation and given 100 ms so that its fragment view
        // exists. instantiateItem then returns the fragment already created for that position.
        subjects.setCurrentItem(1, false);
        later(100);
        ScheduleSubjectFragment middle = (ScheduleSubjectFragment) subjects.getAdapter().instantiateItem(subjects, 1);
        tap(chip(middle, "物理"));
        assertEquals("物理", monday1.getText().toString());

        // Page 4 is the user's own subject page, the only one whose add button is visible. Adding
        // a subject there through the dialog makes a new chip on that page.
        subjects.setCurrentItem(4, false);
        later(100);
        ScheduleSubjectFragment own = (ScheduleSubjectFragment) subjects.getAdapter().instantiateItem(subjects, 4);
        tap(own.getView().findViewById(R.id.image_view));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_input)).setText("编程");
        tap(dialog.findViewById(R.id.text_insert));
        TextView tuesday2 = (TextView) ((TableRow) table.getChildAt(2)).getChildAt(2);
        tap(tuesday2);
        tap(chip(own, "编程"));
        assertEquals("编程", tuesday2.getText().toString());
        tap(schedule.findViewById(R.id.image_right));
        assertEquals(table.getWidth(), print(schedule).getWidth());
    }

    @Test
    public void eachTimetableStyleLooksAndPrintsItsOwnWayWithTheSubjectSet() throws Exception {
        AppHost.connectPrinter();
        // Each template index has its own table view: index 0 uses scheduleView1, index 1 uses
        // scheduleView5 and index 2 uses scheduleView3.
        int[] tables = {R.id.scheduleView1, R.id.scheduleView5, R.id.scheduleView3};
        Bitmap[] looks = new Bitmap[3];
        Bitmap[] prints = new Bitmap[3];
        for (int i = 0; i < 3; i++) {
            ScheduleActivity schedule = template(R.id.page_schedule, i);
            ViewGroup table = schedule.findViewById(tables[i]);
            assertTrue(table.isShown());
            // A tapped cell takes the subject chosen next. The cell tapped last only gets marked:
            // it shows LTGRAY on screen but must print with no ink. The untouched cell at (3,3)
            // must also print with none.
            View monday1 = ((TableRow) table.getChildAt(1)).getChildAt(1);
            tap(monday1);
            ViewPager subjects = schedule.findViewById(R.id.view_pager);
            tap(chip((ScheduleSubjectFragment) subjects.getAdapter().instantiateItem(subjects, 0), "语文"));
            View tapped = ((TableRow) table.getChildAt(2)).getChildAt(2);
            tap(tapped);
            tap(schedule.findViewById(R.id.image_right));
            looks[i] = print(schedule);
            // The ink counts are taken from a_2.lastBitmap after print() returns, while looks
            // keeps the bitmap sent from the screen.
            prints[i] = a_2.lastBitmap;
            assertTrue(ink(prints[i], monday1, table) > 0);
            assertEquals(0, ink(prints[i], ((TableRow) table.getChildAt(3)).getChildAt(3), table));
            // the tapped cell's mark stays on screen but is not printed
            assertEquals(0, ink(prints[i], tapped, table));
            assertEquals(android.graphics.Color.LTGRAY, ((android.graphics.drawable.ColorDrawable) tapped.getBackground()).getColor());
        }
        // Each style's screen bitmap and printed bitmap must differ from the next style's. (i + 1)
        // % 3 wraps so that style 2 is also compared with style 0.
        for (int i = 0; i < 3; i++) {
            assertFalse(looks[i].sameAs(looks[(i + 1) % 3]));
            assertFalse(prints[i].sameAs(prints[(i + 1) % 3]));
        }
    }

    /** The dots printed inside a timetable cell that are not white (text, or a grey ground). */
    static int ink(Bitmap print, View cell, View table) {
        float scale = (float) print.getWidth() / table.getWidth();
        View row = (View) cell.getParent();
        int dark = 0;
        for (int x = (int) (scale * cell.getLeft()) + 2; x < scale * cell.getRight() - 2; x++) {
            for (int y = (int) (scale * (row.getTop() + cell.getTop())) + 2; y < scale * (row.getTop() + cell.getBottom()) - 2; y++) {
                dark += android.graphics.Color.red(print.getPixel(x, y)) < 250 ? 1 : 0;
            }
        }
        return dark;
    }

    /**
     * Returns the first child of the page's flow layout whose texts include the subject. If none
     * does, it throws an AssertionError carrying the subject.
     */
    static View chip(ScheduleSubjectFragment page, String subject) {
        ViewGroup flow = page.getView().findViewById(R.id.flow_layout);
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (AppHost.texts(flow.getChildAt(i)).contains(subject)) {
                return flow.getChildAt(i);
            }
        }
        throw new AssertionError(subject);
    }

    @Test
    public void theSubjectSetsFollowTheSchoolLevelAndTypedSubjectsAreKept() throws Exception {
        // One own subject is saved as a JSON array before the screen opens, and it must appear on
        // page 4.
        UserSession.saveUserSchedule(RuntimeEnvironment.getApplication(), "[\"书法\"]");
        Activity host = AppHost.open(new android.content.Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class));
        ViewPager subjects = host.findViewById(R.id.view_pager);
        // The expected chip counts per pager page: 13, 15, 15 and 15 on the first four pages, and
        // 1 on the own page, which holds only the saved subject.
        int[] counts = {13, 15, 15, 15, 1};
        for (int i = 0; i < counts.length; i++) {
            subjects.setCurrentItem(i, false);
            later(100);
            ScheduleSubjectFragment page = (ScheduleSubjectFragment) subjects.getAdapter().instantiateItem(subjects, i);
            assertEquals(counts[i], ((ViewGroup) page.getView().findViewById(R.id.flow_layout)).getChildCount());
            assertEquals(i == 4, page.getView().findViewById(R.id.image_view).getVisibility() == View.VISIBLE);
        }
        ScheduleSubjectFragment own = (ScheduleSubjectFragment) subjects.getAdapter().instantiateItem(subjects, 4);
        assertTrue(AppHost.texts(own.getView()).contains("书法"));
        tap(own.getView().findViewById(R.id.image_view));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Inserting with an empty input keeps the dialog open. A typed subject closes it and is
        // appended after the existing one in the stored JSON array.
        tap(dialog.findViewById(R.id.text_insert));
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit_input)).setText("围棋");
        tap(dialog.findViewById(R.id.text_insert));
        assertFalse(dialog.isShowing());
        assertEquals("[\"书法\",\"围棋\"]", UserSession.getUserSchedule(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anEmptyLineIsNotAddedAndEditingALineToEmptyRemovesIt() throws Exception {
        // The checklist is opened directly with POSITION 6, without going through the picker.
        ListActivity list = AppHost.open(new android.content.Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("POSITION", 6));
        EditText input = list.findViewById(R.id.edit_input);
        ViewGroup lines = list.findViewById(R.id.frame_view);
        tap(list.findViewById(R.id.text_insert));
        assertEquals(0, lines.getChildCount());
        assertEquals(list.getString(R.string.input_text_tip), ShadowToast.getTextOfLatestToast());
        input.setText("一");
        tap(list.findViewById(R.id.text_insert));
        tap(lines.getChildAt(0));
        // While a line is being edited the insert button reads finish. Clearing the input and
        // confirming removes the line and turns the button back to insert.
        assertEquals(list.getString(R.string.finish), ((TextView) list.findViewById(R.id.text_insert)).getText().toString());
        input.setText("");
        tap(list.findViewById(R.id.text_insert));
        assertEquals(0, lines.getChildCount());
        assertEquals(list.getString(R.string.insert), ((TextView) list.findViewById(R.id.text_insert)).getText().toString());
    }

    @Test
    public void theTemplateFactoryOpensOnItsTabAndLeadsToAReturnCardAndAThankYouLetter() throws Exception {
        AppHost.connectPrinter();
        AppHost.loginAs("13700000013");
        Activity main = AppHost.startApp("zh");
        // Main tab 4 holds FragmentIndexNew. Its inner tab 1 shows FragmentIndexRight, whose
        // banner opens the template factory.
        NoteJobsTest.tapTab(main, main.findViewById(R.id.tab_layout), 4);
        androidx.fragment.app.Fragment study = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.caldalio.fragment.home.FragmentIndexNew).findFirst().get();
        NoteJobsTest.tapTab(main, study.getView().findViewById(R.id.tablayout), 1);
        AppHost.tap(study.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof com.caldalio.fragment.home.FragmentIndexRight)
                .findFirst().get().getView().findViewById(R.id.page_banner));
        TemplateActivity factory = AppHost.openNext(main, 2000);
        ViewPager tabs = factory.findViewById(R.id.view_pager);
        // The factory has five tabs. Tab 3 leads to the return card and tab 4 to the thank-you
        // letter.
        assertEquals(5, tabs.getAdapter().getCount());
        tabs.setCurrentItem(3, false);
        ReturnCardActivity card = pickTemplate(factory, 0);
        // The picker's index 0 arrives in the card editor as cardPosition 1.
        assertEquals(1, card.getIntent().getIntExtra("cardPosition", 0));
        tap(card.findViewById(R.id.tvRetrun));
        ((EditText) card.itemName.findViewById(R.id.editContent)).setText("张三");
        ((EditText) card.itemOrderId.findViewById(R.id.editContent)).setText("A1001");
        tap(card.findViewById(R.id.text_right));
        // The 600 ms wait gives the card layout time to fill with the entered fields after
        // text_right is tapped.
        later(600);
        ViewGroup printed = card.findViewById(R.id.layoutCard1);
        // the card holds what the user entered, beside its two options
        List<String> shown = AppHost.texts(printed);
        shown.remove(((TextView) printed.findViewById(R.id.tvRetrun)).getText().toString());
        shown.remove(((TextView) printed.findViewById(R.id.tvExchange)).getText().toString());
        assertEquals("[A1001, 张三]", shown.toString());
        Bitmap sent = print(card);
        // The sent bitmap's height equals the card's width, so the card is turned a quarter turn
        // before it is sent.
        assertEquals(printed.getWidth(), sent.getHeight());

        tabs.setCurrentItem(4, false);
        ThanksLatterActivity letter = pickTemplate(factory, 0);
        later(400);
        ((EditText) letter.findViewById(R.id.edit_thank_latter)).setText("谢谢您的帮助");
        tap(letter.findViewById(R.id.image_right));
        assertEquals(letter.findViewById(R.id.layoutPrint).getWidth(), print(letter).getWidth());

        // The older template screen has three tabs, and its first template must open the sticky
        // note editor.
        Activity older = AppHost.open(new android.content.Intent(RuntimeEnvironment.getApplication(), com.caldalio.activity.home.TempletActivity.class));
        assertEquals(3, ((ViewPager) older.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue(pickTemplate(older, 0) instanceof ConvenientActivity);
    }
}
