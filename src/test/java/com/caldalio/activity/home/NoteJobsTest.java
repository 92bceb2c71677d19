/*
 * Robolectric tests and shared helpers for the note editor and its drafts, the label sheet and the
 * banner, driven as a user would from the Chinese main screen. home(), click() and find() locate
 * and tap home entries by their text. tap(), until() and tapTab() move the main looper along after
 * input, and printed() reads the sticky bitmap and completes a print. ink(), dark(), painted(),
 * shape() and upright() judge rendered or printed bitmaps by their dark or painted pixels.
 * restart() drops the cached database handle, so the draft test sees storage outlive an app start.
 */
package com.caldalio.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.device.PrintActivityTag;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.home.FragmentNewHome;
import com.caldalio.tool.PrinterDatabaseHelper;
import com.evrivia.sdk.a_2;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /** The home page of the Chinese main screen, laid out. */
    static View home(Activity main) {
        // get() throws if no FragmentNewHome is attached to the screen.
        View home = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentNewHome).findFirst().get().getView();
        // Waits for more than five home rows; the result is not checked, so a slow list still
        // returns after 2 s.
        AppHost.await(() -> ((RecyclerView) home.findViewById(R.id.recycler)).getChildCount() > 5, 2000);
        return home;
    }

    /** Clicks the view showing the text, or the nearest clickable view around it; the list scrolls on, as a user swipes, until it shows. */
    static void click(View root, String text) {
        RecyclerView list = root.findViewById(R.id.recycler);
        // At most ten half-height scrolls, stopping as soon as find() sees the text; if it never
        // shows, the assert fails with the text as its message.
        for (int i = 0; find(root, text) == null && i < 10; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            AppHost.await(() -> false, 50);
        }
        View view = find(root, text);
        assertNotNull(text, view);
        // Climbs from the text view to the first ancestor with a click listener, since the tap
        // must reach the view that handles clicks.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppHost.tap(view);
        AppHost.await(() -> false, 50);
    }

    /**
     * Depth-first in child order: only exact whole-text matches count, and when two views show the
     * same text, the one earlier in the tree is returned.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    /** Lets the main looper run, its clock moving on (layout passes wait for the next frame). */
    static boolean until(java.util.function.BooleanSupplier condition) {
        // Each check first moves the looper's clock on by 20 ms and runs what is due, then tests
        // the condition; the result of the 2000 ms await is returned.
        return AppHost.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 2000);
    }

    /** Taps the tab of the bar and lets its page scroll in (the pager scrolls as frames are drawn). */
    public static void tapTab(Activity screen, View bar, int index) {
        // getTabAt returns null past the last tab, so the index must be in range.
        AppHost.tap(((TabLayout) bar).getTabAt(index).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = screen.getWindow().getDecorView();
        // Draws the whole window into a throwaway bitmap the size of the decor view. The window
        // must already be laid out, since createBitmap throws on a zero size.
        root.draw(new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A user's tap: the click, then what the main looper runs after it (debounced buttons wait for that). */
    static void tap(Activity screen, int id) {
        AppHost.tap(screen.findViewById(id));
        AppHost.await(() -> false, 0);
    }

    /** A photo in the device's pictures. */
    static File photo() throws Exception {
        // The file name is fixed, so each call overwrites the last photo with a 120 by 80
        // all-black PNG in the app's external files folder.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Prints from the print screen (the printer stand-in must receive it) and returns the bitmap the screen handed on. */
    static Bitmap printed(Activity screen) throws Exception {
        // The sticky bitmap is read before the print screen is opened.
        Bitmap sent = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        PrintActivity print = AppHost.openNext(screen, 1000);
        // Cleared just before the print tap, so the wait only passes on this print.
        a_2.printed.clear();
        AppHost.tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 5000));
        return sent;
    }

    /** A later run of the app: the process (and the database it opened) starts anew. */
    static Activity restart() throws Exception {
        // Sets PrinterDatabaseHelper's static database field to null by reflection (with a null
        // target, as the field is static), so the earlier start's handle is no longer held.
        java.lang.reflect.Field db = PrinterDatabaseHelper.class.getDeclaredField("database");
        db.setAccessible(true);
        db.set(null, null);
        return AppHost.startApp("zh");
    }

    static LabelActivity openLabel(Activity main) throws Exception {
        RecyclerView grid = home(main).findViewById(R.id.recycler);
        // The home grid's item at adapter position 2 opens the note editor; it needs a view
        // holder, which home() waits for.
        AppHost.tap(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_grid));
        LabelActivity label = AppHost.openNext(main, 1000);
        // 300 ms of looper time for the editor to lay out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return label;
    }

    /** The save prompt: "save" and wait until the draft is stored. */
    static void saveDraft(LabelActivity label) {
        // The flag is reset first, so the wait below can only pass once this save sets it again.
        label.draftSaved = false;
        tap(label, R.id.image_right2);
        AppHost.await(() -> false, 0);
        // Confirms the save prompt.
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(AppHost.await(() -> label.draftSaved, 5000));
    }

    /** The draft box opened from the note, with its previews laid out. */
    static RecyclerView draftBox(LabelActivity label) throws Exception {
        tap(label, R.id.image_right3);
        TextEditDraftBoxActivity box = AppHost.openNext(label, 1000);
        RecyclerView drafts = box.findViewById(R.id.recyclerView);
        // Waits until every draft has a row on screen, so callers can read rows with getChildAt.
        AppHost.await(() -> drafts.getAdapter() != null && drafts.getChildCount() == drafts.getAdapter().getItemCount(), 3000);
        return drafts;
    }

    @Test
    public void aDraftComesBackAfterARestartIsEditedAndDeleted() throws Exception {
        // Starts with a restart, so even the first session uses a freshly opened database.
        LabelActivity label = openLabel(restart());
        label.etContent.setText("草稿一");
        tap(label, R.id.btnSticker);
        RecyclerView emoji = label.findViewById(R.id.recyleViewEmoy);
        AppHost.await(() -> emoji.getChildCount() > 0, 1000);
        AppHost.tap(emoji.getChildAt(0));
        saveDraft(label);
        Bitmap stored = com.caldalio.utils.BitmapUtil.toBitmap(PrinterDatabaseHelper.getDraftDao(label).getAll().get(0).bitmap);
        // The stored draft picture is as wide as the editor's scroll view and as tall as the
        // bottom of its last canvas item.
        assertEquals(label.scrollView.getWidth(), stored.getWidth());
        assertEquals(label.frame_image.getLastBottom(), stored.getHeight());
        label.finish();

        // The second restart shows that the draft came back from storage, not from memory.
        label = openLabel(restart());
        RecyclerView drafts = draftBox(label);
        assertEquals(1, drafts.getChildCount());
        AppHost.tap(drafts.getChildAt(0).findViewById(R.id.imageView));
        AppHost.await(() -> false, 100);
        assertEquals("草稿一", label.etContent.getText().toString());
        assertEquals(1, label.frame_image.getList().size());
        label.etContent.setText("草稿二");
        // Saving the reopened draft replaces it: the box below still holds one draft, now with
        // 草稿二.
        saveDraft(label);

        drafts = draftBox(label);
        assertEquals(1, drafts.getChildCount());
        AppHost.tap(drafts.getChildAt(0).findViewById(R.id.imageView));
        AppHost.await(() -> false, 100);
        assertEquals("草稿二", label.etContent.getText().toString());
        drafts = draftBox(label);
        Activity box = (Activity) drafts.getContext();
        tap(box, R.id.text_right);
        AppHost.tap(drafts.getChildAt(0).findViewById(R.id.img_delete));
        // A final copy for the lambda, since drafts was reassigned.
        RecyclerView shown = drafts;
        assertTrue(AppHost.await(() -> shown.getAdapter().getItemCount() == 0, 3000));
        assertTrue(box.findViewById(R.id.layNoData).isShown());
        // Deleting removes the row, shows layNoData and empties the draft table.
        assertTrue(PrinterDatabaseHelper.getDraftDao(box).getAll().isEmpty());
    }

    @Test
    public void aStyledNoteIsPrintedWholeWithItsTextThenWithBubbleStickerAndPhoto() throws Exception {
        AppHost.connectPrinter();
        LabelActivity label = openLabel(AppHost.startApp("zh"));
        label.etContent.setText("你好");
        tap(label, R.id.btnFont);
        tap(label, R.id.layoutFontBold);
        tap(label, R.id.layoutFontItalic);
        tap(label, R.id.layoutFontUnderLine);
        tap(label, R.id.layoutAlignCenter);
        // Italic shows as a text skew of -0.25, and centring sets the horizontal gravity to
        // CENTER_HORIZONTAL.
        assertEquals(-0.25f, label.etContent.getPaint().getTextSkewX(), 0.001);
        assertTrue(label.etContent.getPaint().isUnderlineText());
        assertEquals(Gravity.CENTER_HORIZONTAL, label.etContent.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        tap(label, R.id.image_right);
        Bitmap text = printed(label);
        assertEquals(label.scrollView.getWidth(), text.getWidth());
        // The text print must carry more than 50 dark dots in the first bitmap received.
        assertTrue(ink(a_2.printed.get(0)) > 50);
        tap(label, R.id.btnBubble);
        tap(label, R.id.btnImageText1);
        tap(label, R.id.btnSticker);
        RecyclerView emoji = label.findViewById(R.id.recyleViewEmoy);
        AppHost.await(() -> emoji.getChildCount() > 0, 1000);
        AppHost.tap(emoji.getChildAt(0));
        tap(label, R.id.btnPhoto);
        PhotoJobsTest.pick(label, photo());
        // After the bubble, sticker and photo steps, the canvas holds three items.
        assertEquals(3, label.frame_image.getList().size());
        tap(label, R.id.image_right);
        Bitmap whole = printed(label);
        assertEquals(label.scrollView.getWidth(), whole.getWidth());
        // The whole print covers the scroll view's width and the canvas down to the bottom of its
        // last item.
        assertEquals(label.frame_image.getLastBottom(), whole.getHeight());
    }

    /** The dark dots of the picture. */
    static int ink(Bitmap bitmap) {
        // Scans every pixel and counts those dark() accepts.
        int dots = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                dots += dark(bitmap.getPixel(x, y)) ? 1 : 0;
            }
        }
        return dots;
    }

    /**
     * Alpha above 127 and red below 128: 0xFF000000 counts, while 0x7F000000 (alpha 127) and
     * 0xFFFFFFFF do not. Only red is tested, so opaque pure blue counts as dark.
     */
    static boolean dark(int color) {
        return Color.alpha(color) > 127 && Color.red(color) < 128;
    }

    /** The label page, opened from the templates tab with a printer connected, its first label laid out. */
    static TagActivity openTags() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        // The templates tab is index 3 of the main tab bar; tapTab lets its page scroll in so that
        // page_tag_print can be found.
        tapTab(main, main.findViewById(R.id.tab_layout), 3);
        AppHost.tap(main.findViewById(R.id.page_tag_print));
        TagActivity tag = AppHost.openNext(main, 1000);
        // A new label page starts with one label row.
        AppHost.await(() -> ((RecyclerView) tag.findViewById(R.id.recycler_view)).getChildCount() == 1, 1000);
        return tag;
    }

    @Test
    public void aSheetOfTwoLabelStickersIsPrinted() throws Exception {
        TagActivity tag = openTags();
        RecyclerView tags = tag.findViewById(R.id.recycler_view);
        ((TextView) tags.getChildAt(0).findViewById(R.id.edit_text)).setText("标签一");
        // text_add appends a label, and until() waits for the second row before its field is
        // filled.
        AppHost.tap(tags.getChildAt(0).findViewById(R.id.text_add));
        until(() -> tags.getChildCount() == 2);
        ((TextView) tags.getChildAt(1).findViewById(R.id.edit_text)).setText("标签二");
        tap(tag, R.id.text_emoy);
        RecyclerView emoji = tag.findViewById(R.id.recyleViewEmoy);
        AppHost.await(() -> emoji.getChildCount() > 0, 1000);
        AppHost.tap(emoji.getChildAt(0));
        tap(tag, R.id.image_right);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PrintActivityTag print = AppHost.openNext(tag, 1000);
        // The print screen gets a sticky ArrayList with one entry per label.
        assertEquals(2, ((java.util.List<?>) EventBus.getDefault().getStickyEvent(java.util.ArrayList.class)).size());
        a_2.printed.clear();
        AppHost.tap(print.findViewById(R.id.bt_print));
        // At least two printed bitmaps, one per label.
        assertTrue(AppHost.await(() -> a_2.printed.size() >= 2, 5000));
    }

    @Test
    public void anEmojiLandsOnTheChosenLabelScrolledOutOfSight() throws Exception {
        TagActivity tag = openTags();
        RecyclerView tags = tag.findViewById(R.id.recycler_view);
        // Five adds take the sheet from one label to six; n is the per-round copy the lambda
        // captures.
        for (int count = 2; count <= 6; count++) {
            AppHost.tap(tags.getChildAt(0).findViewById(R.id.text_add));
            int n = count;
            until(() -> tags.getAdapter().getItemCount() == n);
        }
        // Scrolling ten list heights down reaches the end, where label 6 (position 5) gets a view
        // holder and is tapped to choose it.
        tags.scrollBy(0, 10 * tags.getHeight());
        until(() -> tags.findViewHolderForAdapterPosition(5) != null);
        AppHost.tap(tags.findViewHolderForAdapterPosition(5).itemView);
        // Scrolling back until position 5 has no view holder means the emoji is added while the
        // chosen label has no view, and it must still land there.
        tags.scrollBy(0, -10 * tags.getHeight());
        until(() -> tags.findViewHolderForAdapterPosition(5) == null);
        tap(tag, R.id.text_emoy);
        RecyclerView emoji = tag.findViewById(R.id.recyleViewEmoy);
        AppHost.await(() -> emoji.getChildCount() > 0, 1000);
        AppHost.tap(emoji.getChildAt(0));
        tags.scrollBy(0, 10 * tags.getHeight());
        until(() -> tags.findViewHolderForAdapterPosition(5) != null);
        // Label 6's frame must paint something, and label 5's nothing.
        assertTrue(painted(tags.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.frame_tag_image)) > 0);
        assertEquals(0, painted(tags.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.frame_tag_image)));
    }

    /** The dots the view paints on screen. */
    static int painted(View view) {
        // createBitmap throws on a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        int dots = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Every pixel with any alpha counts, whatever its colour.
                dots += Color.alpha(bitmap.getPixel(x, y)) > 0 ? 1 : 0;
            }
        }
        return dots;
    }

    @Test
    public void boldItalicAndUnderlineStyleTheChosenLabelOnScreenAndInPrint() throws Exception {
        TagActivity tag = openTags();
        RecyclerView tags = tag.findViewById(R.id.recycler_view);
        // Three labels, each set to HH; for i > 0 a label is added and its row awaited first.
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                AppHost.tap(tags.getChildAt(0).findViewById(R.id.text_add));
                int count = i + 1;
                until(() -> tags.getChildCount() == count);
            }
            ((TextView) tags.getChildAt(i).findViewById(R.id.edit_text)).setText("HH");
        }
        // text_text and then ivTextStyle open the style toggles; the line toggle is the underline,
        // as the second assert shows.
        tap(tag, R.id.text_text);
        tap(tag, R.id.ivTextStyle);
        int[] toggles = {R.id.mcb_font_option_border, R.id.mcb_font_option_inter, R.id.mcb_font_option_line};
        // no label tapped: the first one takes the styles, and a second tap takes one off
        for (int toggle : toggles) {
            tap(tag, toggle);
        }
        assertEquals(java.util.Arrays.asList(true, true, true), looks(tags, 0));
        tap(tag, R.id.mcb_font_option_line);
        assertEquals(java.util.Arrays.asList(true, true, false), looks(tags, 0));
        tap(tag, R.id.mcb_font_option_line);
        // a label tapped: the second takes its underline (off from the shared box, then on)
        AppHost.tap(tags.getChildAt(1));
        tap(tag, R.id.mcb_font_option_line);
        tap(tag, R.id.mcb_font_option_line);
        assertEquals(java.util.Arrays.asList(true, true, true), looks(tags, 0));
        assertEquals(java.util.Arrays.asList(false, false, true), looks(tags, 1));
        assertEquals(java.util.Arrays.asList(false, false, false), looks(tags, 2));
        tap(tag, R.id.image_right);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PrintActivityTag print = AppHost.openNext(tag, 1000);
        a_2.printed.clear();
        AppHost.tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> a_2.printed.size() >= 3, 5000));
        // The printed bitmaps are taken in label order: label 1 has all three styles, label 2 only
        // the underline, label 3 none.
        int[] styled = shape(a_2.printed.get(0)), underlined = shape(a_2.printed.get(1)), plain = shape(a_2.printed.get(2));
        // Bold must add over 20% more ink than the label with underline only. Italic must slant at
        // least 3 pixels more than plain, while underline alone leaves the slant unchanged. The
        // underline must make the longest row run more than twice the plain one.
        assertTrue("bold is heavier", styled[0] > underlined[0] * 1.2);
        assertTrue("italic slants", styled[1] >= plain[1] + 3 && underlined[1] == plain[1]);
        assertTrue("a line runs under the text", styled[2] > 2 * plain[2] && underlined[2] > 2 * plain[2]);
    }

    /**
     * A printed text's ink, how far its glyphs' top lies right of their bottom (the first block of
     * inked rows), and its longest run of ink along a row.
     */
    static int[] shape(Bitmap bitmap) {
        // Example: rows whose first dark x is 13, 12, 11 and 10, then a blank row, give top 13,
        // bottom 10 and a slant of 3. Later inked rows, such as an underline below a gap, still
        // add to ink and run but not to the slant. A bitmap with no ink gives slant 0.
        int ink = 0, run = 0, top = -1, bottom = -1;
        boolean glyphs = true;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            int left = -1, length = 0;
            for (int x = 0; x < bitmap.getWidth(); x++) {
                boolean dark = dark(bitmap.getPixel(x, y));
                ink += dark ? 1 : 0;
                length = dark ? length + 1 : 0;
                run = Math.max(run, length);
                // left keeps the first dark x of the row.
                left = left < 0 && dark ? x : left;
            }
            if (left >= 0 && glyphs) {
                top = top < 0 ? left : top;
                bottom = left;
            }
            // glyphs turns false at the first row without ink after the first inked row, and stays
            // false.
            glyphs = glyphs && (left >= 0 || top < 0);
        }
        return new int[]{ink, top - bottom, run};
    }

    /** Whether a label's text shows bold, italic and underlined on screen. */
    static java.util.List<Boolean> looks(RecyclerView tags, int index) {
        // getChildAt uses on-screen order, which matches the adapter index only while the list is
        // scrolled to its top.
        android.graphics.Paint paint = ((TextView) tags.getChildAt(index).findViewById(R.id.edit_text)).getPaint();
        return java.util.Arrays.asList(paint.isFakeBoldText(), paint.getTextSkewX() != 0, paint.isUnderlineText());
    }

    @Test
    public void aBannerReadsAlongThePaperInBothDirectionsItalicInAChosenFont() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        click(home(main), "横幅打印");
        BannerPrintActivity banner = AppHost.openNext(main, 1000);
        banner.edit_text.setText("LL");
        // The normal view shows the typed text with a trailing space.
        assertEquals("LL ", ((TextView) banner.layoutContent.getChildAt(0).findViewById(R.id.tvBannerNormal)).getText().toString());
        tap(banner, R.id.laySetItalic);
        tap(banner, R.id.laySetStyle);
        // laySetStyle opens the font set, and font row 1 is chosen.
        assertTrue(banner.viewFontSet.isShown());
        RecyclerView fonts = banner.findViewById(R.id.recyclerFontStyle);
        AppHost.await(() -> fonts.getChildCount() > 1, 1000);
        AppHost.tap(fonts.getChildAt(1));
        tap(banner, R.id.image_right);
        // the vertical banner is read with the strip turned a quarter to the left: an upright L
        int letters = upright(com.lzy.imagepicker.b.a_2.a(printed(banner), -90));
        tap(banner, R.id.laySetHorizotal);
        // Horizontal mode gives one view per letter: two for LL, each an L with a trailing space,
        // in italic.
        assertEquals(2, banner.layoutContent.getChildCount());
        TextView first = banner.layoutContent.getChildAt(0).findViewById(R.id.tvBannerHorizotal);
        assertEquals("L ", first.getText().toString());
        assertEquals(Typeface.ITALIC, first.getTypeface().getStyle() & Typeface.ITALIC);
        // The horizontal print must hold the same ink as the turned vertical one to within an
        // eighth, using integer division: 800 dots allows 700 to 900.
        tap(banner, R.id.image_right);
        // the horizontal one as the strip comes out: the letters upright one below the other, and only they
        assertEquals(letters, upright(printed(banner)), letters / 8);
    }

    /**
     * The ink of an upright L lies left and below the middle of the box around it (a turned or upside
     * down one does not); returns the ink's dots.
     */
    static int upright(Bitmap bitmap) {
        // Tracks the bounding box and the coordinate sums of all dark pixels.
        int left = bitmap.getWidth(), top = bitmap.getHeight(), right = 0, bottom = 0;
        long sumX = 0, sumY = 0;
        int dots = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (dark(bitmap.getPixel(x, y))) {
                    dots++;
                    sumX += x;
                    sumY += y;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // At least one dark pixel is required, which also keeps sumX / dots from dividing by zero.
        assertTrue(dots > 0);
        // The mean is compared with the box middle in integers: for a box from x 10 to 30 the
        // middle is 20, and an L's vertical stroke pulls the mean below it. y grows downward, so
        // below means a mean larger than the middle.
        assertTrue("ink left of the middle", sumX / dots < (left + right) / 2);
        assertTrue("ink below the middle", sumY / dots > (top + bottom) / 2);
        return dots;
    }

    @Test
    public void textStylesMapToSpacingSizeSlantUnderlineAlignmentAndFont() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        android.widget.EditText edit = new android.widget.EditText(app);
        TextView title = new TextView(app);
        com.caldalio.entity.TextStyle style = new com.caldalio.entity.TextStyle();
        // Row space 3 must give a line-spacing multiplier of 2.0, size 30 gives 22 sp, skew 1
        // gives -0.25, underline 1 underlines, and align 2 is right.
        style.setRowSpace(3);
        style.setTextSize(30);
        style.setSkewX(1);
        style.setUnderlineText(1);
        style.setTextAlign(2);
        com.caldalio.activity.TextStyleHelper.applyTextStyle(app, style, edit, null, null, false, title);
        assertEquals(2.0f, edit.getLineSpacingMultiplier(), 0.001);
        // The text size is read in pixels, and dividing by scaledDensity turns it back into sp.
        assertEquals(22f, edit.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(-0.25f, edit.getPaint().getTextSkewX(), 0.001);
        assertTrue(edit.getPaint().isUnderlineText());
        assertEquals(Gravity.RIGHT, edit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        style.setSkewX(0);
        style.setUnderlineText(0);
        style.setTextAlign(7);
        style.setTextSize(0);
        style.setFontCode(1);
        // With the sixth argument true, size, underline and right gravity keep their earlier
        // values, despite the new size 0, underline 0 and align 7.
        com.caldalio.activity.TextStyleHelper.applyTextStyle(app, style, edit, null, null, true, title);
        assertEquals(22f, edit.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertTrue(edit.getPaint().isUnderlineText());
        assertEquals(Gravity.RIGHT, edit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The same style with false takes effect: size 0 gives 12 sp, skew 0 removes the slant,
        // and font code 1 gives the field a typeface other than the title's.
        com.caldalio.activity.TextStyleHelper.applyTextStyle(app, style, edit, null, null, false, title);
        assertEquals(12f, edit.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(0f, edit.getPaint().getTextSkewX(), 0.001);
        assertTrue(edit.getTypeface() != title.getTypeface());
        style.setSkewX(1);
        // applyTypefaceAndSize must set the title to 62 sp and to italic once skew is 1 again.
        com.caldalio.activity.TextStyleHelper.applyTypefaceAndSize(app, title, style, edit);
        assertEquals(62f, title.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(Typeface.ITALIC, title.getTypeface().getStyle() & Typeface.ITALIC);
    }
}
