/*
 * Tests the poem screens and also holds the view helpers that the other test classes import
 * statically. find() searches the view tree depth-first for a visible TextView with exactly the
 * given text. tap() scrolls each on-screen RecyclerView through its rows until find() succeeds,
 * then climbs to a clickable view and taps it, and texts()/read() gather visible text in tree
 * order while bringing each list row into view. Each test logs in with its own phone number, keeps
 * the auth token, opens the poems home from the app's home tab, works through lists, filters,
 * search, details and collections, and checks server state through AppHost.api. printed() and
 * preview() read the print screen and the entries a_2.printed collects.
 */
package com.caldalio.activity.home.learnChinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.evrivia.sdk.a_2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PoemJobsTest {

    /**
     * Set by poemsHome and read by collected(); it stays null until poemsHome has run.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /** Taps the view showing the text (its item, or its clickable parent), swiping the lists on screen till it shows. */
    public static void tap(View root, String text) {
        // Runs a frame first so the tree searched reflects the latest layout.
        frame();
        View v = find(root, text);
        for (RecyclerView list : lists(root)) {
            // Each list is scrolled one position at a time until the text appears; once v is
            // found, the inner loops stop at once.
            for (int i = 0; v == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                frame();
                v = find(root, text);
            }
        }
        // When the text is never found, the test fails with the text as the message.
        assertNotNull(text, v);
        // Climbs until a clickable view is reached; at each step a layout_hori view found from the
        // parent, the parent itself or any child of it, is preferred, so in rows that have one it
        // gets the tap instead of the plain parent.
        while (!v.isClickable()) {
            View item = ((View) v.getParent()).findViewById(R.id.layout_hori);
            v = item != null ? item : (View) v.getParent();
        }
        AppHost.tap(v);
        AppHost.await(() -> false, 0);
    }

    /** Lets the main looper run a frame: layout passes wait for it. */
    public static void frame() {
        // Advances the main looper by 50 ms of its clock, so posted layout and scroll work runs.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The lists the user sees under the view. */
    static List<RecyclerView> lists(View view) {
        // A RecyclerView is kept only if it is shown and has a non-empty visible rectangle, which
        // skips lists on hidden or off-screen pages. A kept list is not searched further, so lists
        // nested inside it are not returned.
        List<RecyclerView> out = new ArrayList<>();
        if (view instanceof RecyclerView && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the first match in child order. Visibility is tested only on the TextView itself, so
     * children of a group that is not visible are still searched.
     */
    public static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view with this id, then calls the same await as tap().
     */
    public static void click(Activity screen, int id) {
        AppHost.tap(screen.findViewById(id));
        AppHost.await(() -> false, 0);
    }

    public static List<String> texts(Activity screen) {
        // Reads from the decor view, so the text of the whole window is returned.
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts a user reads, in screen order, each list's rows swiped into sight one after another. */
    public static List<String> texts(View view) {
        frame();
        return read(view);
    }

    /**
     * Invisible and gone views add nothing, and neither does anything beneath them.
     */
    private static List<String> read(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Each adapter position is scrolled to and a frame run so its holder is bound, then
            // its row is read; the list is left scrolled back to position 0.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                frame();
                out.addAll(read(list.findViewHolderForAdapterPosition(i).itemView));
            }
            list.scrollToPosition(0);
            frame();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager's pages out of sight
                if (group.getWidth() == 0 || child.getRight() > group.getScrollX() && child.getLeft() < group.getScrollX() + group.getWidth()) {
                    out.addAll(read(child));
                }
            }
        } else {
            // Leaf views are read through AppHost.texts.
            out.addAll(AppHost.texts(view));
        }
        return out;
    }

    /** The poems home, reached from the home tab's study grid by a logged-in user. */
    private LearnChineseActivity poemsHome(String phone) throws Exception {
        // The token is kept for the API checks later in the test.
        token = AppHost.loginAs(phone).getAuthToken();
        Activity main = AppHost.startApp("zh");
        tap(main.getWindow().getDecorView(), "学古诗");
        return AppHost.openNext(main, 2000);
    }

    /**
     * Opens the collection behind the tile with this id and waits up to 5000 ms for it to load at
     * least one poem.
     */
    private LearnChineseListActivity collection(LearnChineseActivity home, int tile) throws Exception {
        click(home, tile);
        LearnChineseListActivity list = AppHost.openNext(home, 2000);
        assertTrue(AppHost.await(() -> !list.poetries.isEmpty(), 5000));
        return list;
    }

    private JSONArray collected() throws Exception {
        // Asks the server which poems the logged-in user has collected; it relies on token being
        // set by poemsHome.
        return AppHost.api("api/collectionPoems/findCollectionPoemsByUserId", token, null).getJSONArray("data");
    }

    @Test
    public void browsesACollectionInSections() throws Exception {
        // This collection is shown in sections: the header "词" and a poem from it appear, while
        // "静夜思" does not.
        LearnChineseListActivity list = collection(poemsHome("13900001501"), R.id.ll_nine);
        List<String> shown = texts(list);
        assertTrue(shown.contains("词"));
        assertTrue(shown.contains("水调歌头·明月几时有"));
        assertFalse(shown.contains("静夜思"));
    }

    /**
     * Checks that the author, dynasty and type filters narrow the list and that picking one filter
     * resets the author label.
     */
    @Test
    public void theTypeAuthorAndDynastyFiltersNarrowTheList() throws Exception {
        LearnChineseListActivity list = collection(poemsHome("13900001502"), R.id.ll_one);
        click(list, R.id.llLabel);
        assertTrue(AppHost.await(() -> list.flPop.getVisibility() == View.VISIBLE, 5000));
        tap(list.recyclerScreen, "李白");
        // Choosing the author leaves only that author's poems, puts the name in the label and
        // closes the pop-up.
        assertTrue(AppHost.await(() -> list.poetries.stream().allMatch(p -> "李白".equals(p.getAuthor())), 5000));
        assertEquals("李白", list.tvLabelName.getText().toString());
        assertEquals(View.GONE, list.flPop.getVisibility());

        click(list, R.id.llDynasty);
        assertTrue(AppHost.await(() -> list.flPop.getVisibility() == View.VISIBLE, 5000));
        tap(list.recyclerScreen, "宋代");
        // After choosing the dynasty, the earlier author choice no longer applies: 苏轼 appears, 李白
        // does not, and the author label is back to "作者".
        assertTrue(AppHost.await(() -> list.poetries.stream().anyMatch(p -> "苏轼".equals(p.getAuthor())), 5000));
        assertFalse(list.poetries.stream().anyMatch(p -> "李白".equals(p.getAuthor())));
        assertEquals("作者", list.tvLabelName.getText().toString());
        assertEquals("宋代", list.tvDynastyName.getText().toString());

        click(list, R.id.llType);
        assertTrue(AppHost.await(() -> list.flPop.getVisibility() == View.VISIBLE, 5000));
        // The type group already has "小学古诗" selected for this collection before another type is
        // chosen.
        assertTrue(list.poetryGroups.get("类型").stream().anyMatch(p -> p.isSelect() && "小学古诗".equals(p.getLabel())));
        tap(list.recyclerScreen, "宋词三百");
        assertTrue(AppHost.await(() -> texts(list).contains("水调歌头·明月几时有"), 5000));
    }

    @Test
    public void searchesPoemsByKeyword() throws Exception {
        LearnChineseActivity home = poemsHome("13900001503");
        EditText search = home.findViewById(R.id.etSearch);
        // Searching with an empty box opens no screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(AppHost.nextStarted(home));
        search.setText("明月");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PoemSearchResultListActivity found = AppHost.openNext(home, 2000);
        assertTrue(AppHost.await(() -> texts(found).contains("静夜思"), 5000));
        assertFalse(texts(found).contains("春晓"));
        tap(found.recyclerList, "静夜思");
        LearnChineseDetailsActivity poem = AppHost.openNext(found, 2000);
        assertTrue(AppHost.await(() -> "静夜思".equals(poem.tvTitle.getText().toString()), 5000));
    }

    /**
     * Covers the poem detail screen from text through font size, collecting and printing chosen
     * parts.
     */
    @Test
    public void readsSizesCollectsAndPrintsChosenPartsOfAPoem() throws Exception {
        AppHost.connectPrinter();
        LearnChineseListActivity list = collection(poemsHome("13900001504"), R.id.ll_seven);
        tap(list.recyclerList, "静夜思");
        LearnChineseDetailsActivity poem = AppHost.openNext(list, 2000);
        assertTrue(AppHost.await(() -> "静夜思".equals(poem.tvTitle.getText().toString()), 5000));
        assertEquals("唐代-李白", poem.tvAuthor.getText().toString());
        assertTrue(poem.tvContent.getText().toString().contains("床前明月光"));
        assertTrue(poem.tvTranslation.getText().toString().contains("月光"));
        assertTrue(poem.tvAnalysisContent.getText().length() > 0);

        // The size is read after one tap, so the check below compares a second tap against it and
        // a tap on reduce must return to it.
        click(poem, R.id.ivAdd);
        float size = poem.tvContent.getTextSize();
        click(poem, R.id.ivAdd);
        assertTrue(poem.tvContent.getTextSize() > size);
        click(poem, R.id.ivReduce);
        assertEquals(size, poem.tvContent.getTextSize(), 0.01);

        click(poem, R.id.ivGroup);
        // Collecting is done once the screen marks itself collected and holds a non-empty id for
        // undoing it; the server then lists this poem first.
        assertTrue(AppHost.await(() -> poem.collected && poem.cancelItemId != null && !poem.cancelItemId.isEmpty(), 5000));
        assertEquals("静夜思", collected().getJSONObject(0).getString("title"));
        // A second tap on the same button undoes the collection, leaving the server list empty.
        click(poem, R.id.ivGroup);
        assertTrue(AppHost.await(() -> !poem.collected, 5000));
        assertTrue(collected().isEmpty());

        // The old sticky event is cleared so the count below comes from this print request.
        EventBus.getDefault().removeStickyEvent(BitmapEvent.class);
        click(poem, R.id.image_right);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        BitmapEvent event = EventBus.getDefault().getStickyEvent(BitmapEvent.class);
        // Three bitmaps are made, matching the three parts the print screen lists: 原文, 译文 and 注释.
        assertEquals(3, event.getBitmapList().size());
        PrintActivity print = AppHost.openNext(poem, 2000);
        assertTrue(AppHost.texts(print.getWindow().getDecorView()).containsAll(List.of("原文", "译文", "注释")));
        int all = printed(print, null);
        // The current preview is kept, so printed() below waits for the preview redrawn after the
        // analysis part is toggled; that print must come out shorter.
        Object shown = preview(print);
        click(print, R.id.layoutAnalysis);
        assertTrue(printed(print, shown) < all);
    }

    /** Once the print screen shows a new preview (not the one given), prints it and returns the height the printer stand-in got. */
    public static int printed(Activity print, Object before) {
        // A null before accepts any preview, and otherwise the drawable must be a different object
        // from before.
        assertTrue(AppHost.await(() -> preview(print) != null && preview(print) != before, 5000));
        // Clearing the entries first means the one read below comes from this tap.
        a_2.printed.clear();
        click(print, R.id.bt_print);
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 5000));
        return a_2.printed.get(0).getHeight();
    }

    public static Object preview(Activity print) {
        // The preview is the drawable of the print screen's image view; printed() treats null as
        // no preview yet.
        return ((android.widget.ImageView) print.findViewById(R.id.image_view)).getDrawable();
    }

    @Test
    public void collectedPoemsAreListedAndSeveralDeletedAtOnce() throws Exception {
        LearnChineseActivity home = poemsHome("13900001505");
        for (String id : new String[] {"1", "2", "3"}) {
            // Three poems are collected through the API so the collection screen has known
            // content.
            AppHost.api("api/collectionPoems/collectPoems", token, "{\"poemsId\":\"" + id + "\"}");
        }
        click(home, R.id.text_right);
        LearnCollectActivity mine = AppHost.openNext(home, 2000);
        assertTrue(AppHost.await(() -> mine.poems.size() == 3, 5000));
        assertTrue(texts(mine).containsAll(List.of("静夜思", "春晓", "登鹳雀楼")));
        // text_right switches the screen into a mode where tapping rows selects them; two are
        // chosen and deleted together.
        click(mine, R.id.text_right);
        tap(mine.recycler, "静夜思");
        tap(mine.recycler, "登鹳雀楼");
        click(mine, R.id.ivDelete);
        assertTrue(AppHost.await(() -> mine.poems.size() == 1, 5000));
        // Only "春晓" is left on the server, and the button reads "管理" again.
        assertEquals("春晓", collected().getJSONObject(0).getString("title"));
        assertEquals(1, collected().size());
        assertEquals("管理", mine.text_right.getText().toString());
    }
}
