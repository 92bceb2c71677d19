/*
 * Tests the math hub's arithmetic sheets, formulas, formula search and favorites link in a
 * Robolectric app backed by AppHost's server, reusing the poem tests' tap, click, texts and
 * printed helpers. Most tests log in through hub() and open the hub from the home tab, while two
 * open the arithmetic sheet directly from an intent carrying a "label" extra. page() finds the
 * list of the pager page on screen, and formula() reads the server's formula list to check the
 * collection flag. One test puts a TestScheduler in place of RxJava's IO scheduler to hold a
 * request back, and tearDown resets the hooks so later tests run with the normal schedulers.
 */
package com.caldalio.activity.home.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.caldalio.entity.KouSuan;
import com.caldalio.entity.event.BitmapEvent;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static com.caldalio.activity.home.learnChinese.PoemJobsTest.click;
import static com.caldalio.activity.home.learnChinese.PoemJobsTest.printed;
import static com.caldalio.activity.home.learnChinese.PoemJobsTest.tap;
import static com.caldalio.activity.home.learnChinese.PoemJobsTest.texts;

@RunWith(RobolectricTestRunner.class)
public class MathJobsTest {

    /**
     * Set by hub() and used by formula(); it stays null until hub() has run.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        // Removes the TestScheduler hook one test installs, so it does not carry over into the
        // next test.
        RxJavaHooks.reset();
    }

    /** The math hub, reached from the home tab's study grid by a logged-in user. */
    private MathActivity hub(String phone) throws Exception {
        // Logs in, starts the app with "zh", taps the tile showing "学数学" and returns the next
        // screen opened from main.
        token = AppHost.loginAs(phone).getAuthToken();
        Activity main = AppHost.startApp("zh");
        tap(main.getWindow().getDecorView(), "学数学");
        return AppHost.openNext(main, 2000);
    }

    /** The list shown by the pager's current page. */
    private static RecyclerView page(FragmentActivity screen, int id) {
        // the pager scrolls to the page as the screen draws its frames
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View window = screen.getWindow().getDecorView();
        // The whole window is drawn onto a bitmap the size of the decor view, so work that happens
        // while drawing runs before the fragments are checked.
        window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        AppHost.await(() -> false, 100);
        // Only a fragment that is resumed, has its user-visible hint set and has a view counts,
        // which skips pages the pager keeps alive off screen.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no page");
    }

    /**
     * Reads the texts of a list or layout through the shared texts() helper.
     */
    private static List<String> rows(View list) {
        return texts(list);
    }

    @Test
    public void printsAnArithmeticSheetChosenByGradeAndTopic() throws Exception {
        AppHost.connectPrinter();
        MathActivity hub = hub("13900001511");
        click(hub, R.id.layoutKouSuan);
        ArithmeticNewActivity grades = AppHost.openNext(hub, 2000);
        ((TabLayout) grades.findViewById(R.id.tablayout)).getTabAt(2).select();
        RecyclerView topics = page(grades, R.id.pager_recycle);
        assertTrue(AppHost.await(() -> rows(topics).contains("两位数乘一位数"), 5000));
        tap(topics, "两位数乘一位数");
        ArithmeticDetaiNewlActivity sheet = AppHost.openNext(grades, 2000);
        LinearLayout content = sheet.findViewById(R.id.llContent);
        // With 20 questions the content has 11 children; adding 10 questions below gives 16, so
        // each 10 questions add 5 children.
        assertTrue(AppHost.await(() -> content.getChildCount() == 11, 5000));
        List<String> shown = texts(sheet);
        assertTrue(shown.contains("两位数乘一位数"));
        assertTrue(shown.contains("题目数量：20"));
        // Exactly 20 lines show both a blank "___" and "×", one for each question counted in
        // "题目数量：20".
        assertTrue(shown.stream().filter(t -> t.contains("___") && t.contains("×")).count() == 20);

        // One tap of question_add raises the count from 20 to 30.
        click(sheet, R.id.question_add);
        assertEquals("30", ((TextView) sheet.findViewById(R.id.question_num)).getText().toString());
        assertTrue(AppHost.await(() -> content.getChildCount() == 16, 5000));

        EventBus.getDefault().removeStickyEvent(BitmapEvent.class);
        click(sheet, R.id.image_right);
        assertTrue(AppHost.await(() -> EventBus.getDefault().getStickyEvent(BitmapEvent.class) != null, 5000));
        PrintActivity print = AppHost.openNext(sheet, 2000);
        assertTrue(printed(print, null) > 0);
    }

    private static KouSuan sum(String subject) {
        KouSuan k = new KouSuan();
        k.setCalculationLabel("测试");
        k.setSubject(subject);
        return k;
    }

    /**
     * Builds the sheet from a fixed set of five questions to check how blanks are filled, which
     * questions are shown and the size limits.
     */
    @Test
    public void theSheetFillsTagBlanksInPairsAndKeepsItsSizeLimits() throws Exception {
        // Opens the sheet directly, with no login, for the label given in the extra.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArithmeticDetaiNewlActivity.class).putExtra("label", "10以内加法");
        ArithmeticDetaiNewlActivity sheet = AppHost.open(intent);
        LinearLayout content = sheet.findViewById(R.id.llContent);
        assertTrue(AppHost.await(() -> content.getChildCount() == 11, 5000));
        // The fetched questions and their views are both dropped before the five below are added,
        // so addQuestionViews builds from this list alone.
        content.removeAllViews();
        sheet.questions.clear();
        sheet.questions.addAll(List.of(sum("3 + {{tag}} = 7"), sum("{{tag}} - 2 = {{tag}}"), sum(""), sum("8 = {{tag}} + 1"), sum("9 - 9 = {{tag}}")));
        sheet.addQuestionViews();
        // For these five questions the test expects three children and the five texts listed
        // below. The empty subject and "9 - 9 = {{tag}}" are not shown, and every "{{tag}}" shown
        // becomes "___".
        assertEquals(3, content.getChildCount());
        List<String> shown = rows(content);
        assertEquals(List.of("测试", "题目数量：5", "3 + ___ = 7", "___ - 2 = ___", "8 = ___ + 1"), shown);
        assertFalse(shown.stream().anyMatch(t -> t.contains("{{tag}}") || t.contains("9 - 9")));

        // Tapping reduce when there are 5 questions still leaves 5.
        click(sheet, R.id.question_reduce);
        AppHost.await(() -> false, 300);
        assertEquals(5, sheet.questions.size());
        TextView first = (TextView) ((android.view.ViewGroup) content.getChildAt(1)).findViewById(R.id.mathContent);
        float size = first.getTextSize();
        click(sheet, R.id.fontsize_add);
        TextView bigger = ((android.view.ViewGroup) content.getChildAt(1)).findViewById(R.id.mathContent);
        assertTrue(bigger.getTextSize() > size);
        // One tap on fontsize_add enlarges the first question's text and shows 26 as the size.
        assertEquals("26", ((TextView) sheet.findViewById(R.id.fontsize_num)).getText().toString());
    }

    /**
     * Checks that a font size picked while new questions are still loading is applied to those
     * questions once they arrive.
     */
    @Test
    public void aBiggerFontWhileNewQuestionsAreComingShowsThemWhenTheyArrive() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArithmeticDetaiNewlActivity.class).putExtra("label", "10以内加法");
        ArithmeticDetaiNewlActivity sheet = AppHost.open(intent);
        LinearLayout content = sheet.findViewById(R.id.llContent);
        assertTrue(AppHost.await(() -> content.getChildCount() == 11, 5000));
        TestScheduler network = new TestScheduler();
        // Every IO scheduler is replaced by this TestScheduler, so the exchange request's
        // scheduled work waits until triggerActions runs it.
        RxJavaHooks.setOnIOScheduler(s -> network);
        click(sheet, R.id.iv_math_exchange);
        // The back key goes to the dialog opened by the exchange tap, so the font button can be
        // tapped while the request is held.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(sheet, R.id.fontsize_add);
        assertEquals("26", ((TextView) sheet.findViewById(R.id.fontsize_num)).getText().toString());
        // Releases the held request, so the new questions arrive after the font change.
        network.triggerActions();
        assertTrue(AppHost.await(() -> content.getChildCount() == 11, 5000));
        TextView first = ((android.view.ViewGroup) content.getChildAt(1)).findViewById(R.id.mathContent);
        assertTrue(first.getText().toString().contains("___"));
        // Dividing the text size in pixels by scaledDensity gives sp, and the rows that arrived
        // late must show the chosen 26.
        assertEquals(26f, first.getTextSize() / sheet.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    /**
     * Fetches page 1, 10 per page, of the formula list for the type and returns the item at that
     * index; the collection check reads its "collection" flag.
     */
    private JSONObject formula(int type, int index) throws Exception {
        return AppHost.api("api/formula/findFormulaList", token, "{\"gradeSubjectTypeId\":\"" + type + "\",\"pageIndex\":\"1\",\"pageSize\":\"10\"}")
                .getJSONObject("data").getJSONArray("list").getJSONObject(index);
    }

    @Test
    public void browsesCollectsAndPrintsFormulasByGradeAndSubject() throws Exception {
        AppHost.connectPrinter();
        MathActivity hub = hub("13900001512");
        click(hub, R.id.layoutGongShi);
        MathFormMulaActivity formulas = AppHost.openNext(hub, 2000);
        TabLayout tabs = formulas.findViewById(R.id.tablayout);
        // The first subject tab is "几何", and there are two tabs.
        assertTrue(AppHost.await(() -> tabs.getTabCount() == 2, 5000));
        assertEquals("几何", tabs.getTabAt(0).getText().toString());
        RecyclerView list = page(formulas, R.id.pager_recycle);
        assertTrue(AppHost.await(() -> rows(list).contains("长方形面积"), 5000));
        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutMark));
        // formula() throws checked exceptions, so a failed request counts as not yet changed and
        // the wait keeps polling.
        assertTrue(AppHost.await(() -> { try { return formula(1, 0).getBooleanValue("collection"); } catch (Exception e) { return false; } }, 5000));
        AppHost.await(() -> false, 300);
        // A second tap on the mark clears the collection flag on the server.
        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutMark));
        assertTrue(AppHost.await(() -> { try { return !formula(1, 0).getBooleanValue("collection"); } catch (Exception e) { return false; } }, 5000));

        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutPrint));
        PrintActivity print = AppHost.openNext(formulas, 2000);
        assertTrue(printed(print, null) > 0);

        click(formulas, R.id.text_title);
        // The title opens a picker dialog, and choosing item 1 switches to "初中数学", whose first tab
        // is "代数".
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(picker).clickOnItem(1);
        assertTrue(AppHost.await(() -> tabs.getTabCount() == 2 && "代数".equals(tabs.getTabAt(0).getText().toString()), 5000));
        assertEquals("初中数学", ((TextView) formulas.findViewById(R.id.text_title)).getText().toString());
        // The page is looked up again after the switch, since its list now shows formulas from the
        // new choice.
        RecyclerView junior = page(formulas, R.id.pager_recycle);
        assertTrue(AppHost.await(() -> rows(junior).contains("完全平方公式"), 5000));
    }

    @Test
    public void searchesFormulasAndOpensTheMarksFromTheHub() throws Exception {
        MathActivity hub = hub("13900001513");
        EditText search = hub.findViewById(R.id.etStudy);
        // An empty search opens no screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(AppHost.nextStarted(hub));
        search.setText("面积");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        FormulaListActivity found = AppHost.openNext(hub, 2000);
        RecyclerView list = found.findViewById(R.id.recycler_view);
        // The search for "面积" lists the four area formulas and not the perimeter one.
        assertTrue(AppHost.await(() -> rows(list).containsAll(List.of("长方形面积", "正方形面积", "三角形面积", "圆的面积")), 5000));
        assertFalse(rows(list).contains("长方形周长"));

        click(hub, R.id.tvMark);
        Intent marks = AppHost.nextStarted(hub);
        assertEquals(FavoriteActivity.class.getName(), marks.getComponent().getClassName());
        // The favorites screen is started with tag 2, and opening it checks it starts from that
        // intent.
        assertEquals(2, marks.getIntExtra("tag", 0));
        AppHost.open(marks);
    }
}
