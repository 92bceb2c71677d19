/*
 * Drives the character-learning screens in a Robolectric app started against a local server: a
 * stroke list, the web page for a character, a stroke-practice dialog that leads to printing, and
 * a search screen with a history. strokes() opens the stroke list from the started app, and
 * search() taps that list's header row and builds the search activity from the intent that tap
 * started. searchFor() and history() then drive that controller and read it back. The history
 * tests first put an empty string under "SEARCH_HISTORY" in CacheUtils so that no earlier search
 * shows up, and they check the same key after the screen is destroyed.
 */
package com.caldalio.activity.home.learnChinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.WebActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CharacterJobsTest {

    /**
     * Runs before each test, so every test starts with AppHost's server up.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /**
     * Scrolling alone does not bind a holder; the frame lets layout run, so
     * findViewHolderForAdapterPosition finds the row instead of returning null and failing on
     * itemView.
     */
    private static android.view.View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        PoemJobsTest.frame();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the web screen the intent names and returns the URL its WebView last loaded, as
     * Robolectric's shadow records it; tests match only the URL's end.
     */
    private static String pageOf(Intent web) throws Exception {
        WebActivity page = AppHost.open(web);
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Starts the app with "zh", taps the tile showing "学汉字" and returns the next activity opened
     * from main, typed by the caller as the stroke list.
     */
    private StrokeActivity strokes() throws Exception {
        Activity main = AppHost.startApp("zh");
        PoemJobsTest.tap(main.getWindow().getDecorView(), "学汉字");
        return AppHost.openNext(main, 2000);
    }

    /**
     * Needs a connected printer because the stroke-practice path ends on the print screen.
     */
    @Test
    public void learnsStrokesOpensACharacterPageAndPrintsStrokePractice() throws Exception {
        AppHost.connectPrinter();
        StrokeActivity strokes = strokes();
        RecyclerView list = strokes.findViewById(R.id.recycler);
        // The list has 33 rows and row 0 is the header that search() taps, so stroke rows start at
        // position 1; row 1 shows strokeNames.get(0).
        assertEquals(33, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(row(list, 1)).contains(ResourceLists.strokeNames.get(0)));

        // The same offset applies to characters: tapping row 1's character opens a page whose
        // value is chineseCharNames.get(0).
        AppHost.tap(row(list, 1).findViewById(R.id.ivHanzi));
        assertTrue(pageOf(AppHost.nextStarted(strokes)).endsWith("lang/index?flag=test&value=" + ResourceLists.chineseCharNames.get(0)));

        // Row 2's stroke image opens the practice dialog, which is then the latest dialog
        // Robolectric knows of.
        AppHost.tap(row(list, 2).findViewById(R.id.ivStroke));
        Dialog practice = ShadowDialog.getLatestDialog();
        assertTrue(practice.isShowing());
        // Dropping any sticky BitmapEvent first makes the bitmap read below come from this tap,
        // not from an earlier test.
        EventBus.getDefault().removeStickyEvent(BitmapEvent.class);
        // The first child of the dialog's content view is tapped, and that posts the sticky
        // BitmapEvent carrying the practice sheet.
        AppHost.tap(((android.view.ViewGroup) practice.findViewById(android.R.id.content)).getChildAt(0));
        Bitmap sheet = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        assertNotNull(sheet);
        // The print screen is opened from the stroke list, and printed() waits for its preview,
        // prints it and returns a height that must be positive.
        assertTrue(PoemJobsTest.printed(AppHost.openNext(strokes, 2000), null) > 0);
    }

    /** The search screen as the stroke list's header opens it, driven through its lifecycle. */
    private ActivityController<LearnChineseSearchActivity> search() throws Exception {
        StrokeActivity strokes = strokes();
        // Row 0 is the list's header, and tapping it starts the search intent.
        AppHost.tap(row(strokes.findViewById(R.id.recycler), 0));
        // setup() takes the new activity through create, start and resume, so tests can later
        // pause, stop and destroy it through the controller.
        return Robolectric.buildActivity(LearnChineseSearchActivity.class, AppHost.nextStarted(strokes)).setup();
    }

    /**
     * Types the word, taps search, then pauses and resumes the screen, as happens when the user
     * comes back from the page the search opened.
     */
    private static void searchFor(ActivityController<LearnChineseSearchActivity> screen, String word) {
        ((EditText) screen.get().findViewById(R.id.et_search)).setText(word);
        PoemJobsTest.click(screen.get(), R.id.tv_search);
        screen.pause().resume();
    }

    /**
     * Returns the words the history list shows, in screen order.
     */
    private static List<String> history(ActivityController<LearnChineseSearchActivity> screen) {
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        List<String> words = new java.util.ArrayList<>(PoemJobsTest.texts(list));
        // each row's delete button carries its word
        words.removeIf(w -> w.equals(screen.get().getString(R.string.delete)));
        // Only the words are left, so an empty history gives an empty list.
        return words;
    }

    /**
     * Reopening the screen shows the history from the cache, not from the destroyed activity.
     */
    @Test
    public void searchesACharacterAndKeepsTheHistory() throws Exception {
        // An empty stored value starts the history empty.
        CacheUtils.getInstance().put("SEARCH_HISTORY", "");
        ActivityController<LearnChineseSearchActivity> screen = search();
        searchFor(screen, "静夜思");
        // The page gets only the first character, "静", while the history keeps the whole word.
        assertTrue(pageOf(AppHost.nextStarted(screen.get())).endsWith("value=静"));
        assertEquals(Arrays.asList("静夜思"), history(screen));
        // Destroying the screen and building a new one via search() shows the history outlives the
        // activity.
        screen.pause().stop().destroy();

        screen = search();
        assertEquals(Arrays.asList("静夜思"), history(screen));
        // Tapping a history row repeats that search and opens the same page.
        PoemJobsTest.tap(screen.get().findViewById(R.id.recyclerView), "静夜思");
        assertTrue(pageOf(AppHost.nextStarted(screen.get())).endsWith("value=静"));
    }

    /**
     * Checks the history rules: blank searches are dropped, at most ten entries are kept, the
     * newest comes first, a repeat moves to the front, and rows can be deleted singly or all at
     * once.
     */
    @Test
    public void theHistoryKeepsTenNewestFirstWithoutRepeatsAndCanBeCleared() throws Exception {
        CacheUtils.getInstance().put("SEARCH_HISTORY", "");
        ActivityController<LearnChineseSearchActivity> screen = search();
        // An empty search adds no entry.
        searchFor(screen, "");
        assertEquals(0, history(screen).size());
        // split("") on these 11 characters yields 11 one-character words, one search each.
        for (String word : "一二三四五六七八九十百".split("")) {
            searchFor(screen, word);
        }
        // After 11 searches only ten remain, newest first, so the first word "一" has been dropped.
        assertEquals(Arrays.asList("百十九八七六五四三二".split("")), history(screen));
        searchFor(screen, "五");
        // Searching "五" again moves it to the front without a second copy, so the list stays at
        // ten entries.
        assertEquals(Arrays.asList("五百十九八七六四三二".split("")), history(screen));
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        // Position 1 holds "百", so deleting it leaves nine entries.
        AppHost.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_delete));
        assertEquals(Arrays.asList("五十九八七六四三二".split("")), history(screen));
        ((EditText) screen.get().findViewById(R.id.et_search)).setText("");
        PoemJobsTest.click(screen.get(), R.id.tv_clean);
        assertEquals(0, history(screen).size());
        // Once the history is empty, the clean button is hidden.
        assertEquals(android.view.View.GONE, screen.get().findViewById(R.id.tv_clean).getVisibility());
        screen.pause().stop().destroy();
        // The "x" default is not returned, so after destroy the key holds an empty string rather
        // than being absent.
        assertEquals("", CacheUtils.getInstance().getString("SEARCH_HISTORY", "x"));
    }
}
