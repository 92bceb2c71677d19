/*
 * Robolectric tests for the materials screens: search by hot word and keyword, paging that
 * recovers from a failed request, and a material's detail page where pictures are collected, saved
 * and sent to print. setUp reuses FodderJobsTest's preparation, and tearDown resets the RxJava
 * hooks so hooks set during one test are cleared before the next. Server state is checked through
 * AppHost.api calls, and printing through a_2.printed. The helpers find the first material's
 * detail page, the pager page for a given picture number, and the collection total for a token.
 */
package com.caldalio.activity.fodder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.FodderJobsTest;
import com.caldalio.fragment.UserFragmentTest;
import com.caldalio.utils.UserSession;
import com.evrivia.sdk.a_2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialJobsTest {

    @Before
    public void setUp() throws Exception {
        // The same preparation as FodderJobsTest, so both test classes start from the same server
        // and app state.
        new FodderJobsTest().setUp();
    }

    @After
    public void tearDown() {
        // RxJavaHooks.reset() puts every RxJava hook back to its default after each test.
        RxJavaHooks.reset();
    }

    /** The detail of the first material of the first category tab. */
    private static FodderDetailActivity firstDetail(Activity main) throws Exception {
        // Taps the first child of the list FodderJobsTest.shownList finds for the materials tab
        // and the value 3, then waits up to 1 s for the next screen.
        AppHost.tap(FodderJobsTest.shownList(FodderJobsTest.materialsTab(main), 3).getChildAt(0));
        return AppHost.openNext(main, 1000);
    }

    /** The pager page that shows the picture numbered (1-based) as the user sees it. */
    private static View page(ViewPager pager, int number) {
        // Only pages the pager currently holds as children are searched, so the pager must be laid
        // out first. If no held page matches, an AssertionError is thrown.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Matches on the "number/" prefix of text_number. For number 2, "2/3" matches but
            // "12/20" does not.
            if (((TextView) page.findViewById(R.id.text_number)).getText().toString().startsWith(number + "/")) {
                return page;
            }
        }
        throw new AssertionError("no page " + number);
    }

    private static int collected(String token) {
        try {
            // Reads data.total from the user's collection listing and turns any failure into an
            // AssertionError, so the method can be polled inside await.
            return AppHost.api("api/material/myMaterialCollect", token, "{}").getJSONObject("data").getIntValue("total");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void searchMaterialsByHotWordAndKeyword() throws Exception {
        Activity main = AppHost.startApp("zh");
        AppHost.tap(FodderJobsTest.materialsTab(main).getView().findViewById(R.id.etFodderSearch));
        FodderSearchActivity search = AppHost.openNext(main, 1000);
        ViewGroup words = search.findViewById(R.id.flow_layout);
        // The hot words load asynchronously; eight are expected, in the order asserted next.
        assertTrue(AppHost.await(() -> words.getChildCount() == 8, 5000));
        assertEquals(List.of("猫", "节日", "生日", "学习", "熊猫", "春节", "拼音", "乘法"), AppHost.texts(words));
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Tapping the fifth word puts it into the search box and searches it, giving exactly one
        // result.
        AppHost.tap(words.getChildAt(4));
        assertTrue(AppHost.await(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertEquals("熊猫", search.edit_search.getText().toString());
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText("节");
        // A full ENTER press (down, then up) submits the typed text.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(AppHost.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        assertFalse(words.isShown()); // the hot words go with frame_keyword
        AppHost.await(() -> list.getChildCount() > 0, 1000);
        AppHost.tap(list.getChildAt(0));
        FodderDetailActivity detail = AppHost.openNext(search, 1000);
        // The opened detail shows the material's title and both tags.
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).containsAll(List.of("春节", "节日", "对联")));
    }

    @Test
    public void aHotWordFromAChangedBatchStillSearches() throws Exception {
        Activity main = AppHost.startApp("zh");
        AppHost.tap(FodderJobsTest.materialsTab(main).getView().findViewById(R.id.etFodderSearch));
        FodderSearchActivity search = AppHost.openNext(main, 1000);
        ViewGroup words = search.findViewById(R.id.flow_layout);
        assertTrue(AppHost.await(() -> words.getChildCount() == 8, 5000));
        // Searching once with a hot word hides the hot words, as the keyword search test shows.
        AppHost.tap(words.getChildAt(4));
        EditText edit = search.findViewById(R.id.edit_search);
        long t = SystemClock.uptimeMillis();
        // Touching the search box with a down and an up event brings back the hot words and the
        // text_change view.
        edit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        View change = search.findViewById(R.id.text_change);
        // The test waits for text_change to be visible and measured, so the tap lands on a
        // laid-out view.
        assertTrue(AppHost.await(() -> change.isShown() && change.getWidth() > 0, 1000));
        // Keeping the first child lets the test detect that the next batch replaced the views.
        View old = words.getChildAt(0);
        AppHost.tap(change);
        assertTrue(AppHost.await(() -> words.getChildCount() == 8 && words.getChildAt(0) != old && words.getChildAt(1).getWidth() > 0, 5000));
        AppHost.tap(words.getChildAt(1));
        RecyclerView list = search.findViewById(R.id.recycler_view);
        assertTrue(AppHost.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        assertEquals("节日", search.edit_search.getText().toString());
        // The tapped word is both searched and marked selected.
        assertTrue(words.getChildAt(1).isSelected());
    }

    @Test
    public void aLoadMoreThatFailedComesAgainAndAHotWordThenSearchesFromItsFirstResults() throws Exception {
        Activity main = AppHost.startApp("zh");
        AppHost.tap(FodderJobsTest.materialsTab(main).getView().findViewById(R.id.etFodderSearch));
        FodderSearchActivity search = AppHost.openNext(main, 1000);
        ViewGroup words = search.findViewById(R.id.flow_layout);
        assertTrue(AppHost.await(() -> words.getChildCount() == 8, 5000));
        EditText edit = search.findViewById(R.id.edit_search);
        // Enter in the empty box: every material, 10 a page
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView list = search.findViewById(R.id.recycler_view);
        assertTrue(AppHost.await(() -> list.getAdapter().getItemCount() == 10, 5000));
        RefreshLayout refresh = search.findViewById(R.id.refresh_layout);
        // The next request is set to fail before loading more, so the first load-more leaves the
        // list at 10.
        FodderJobsTest.failNextRequest();
        assertTrue(refresh.autoLoadMore());
        assertTrue(FodderJobsTest.settle(refresh));
        assertEquals(10, list.getAdapter().getItemCount());
        // A second load-more after the failure succeeds.
        assertTrue(refresh.autoLoadMore());
        assertTrue(FodderJobsTest.settle(refresh));
        // The expected count is the server's total for all materials, fetched with no token. A
        // second page must bring the list up to it.
        int all = AppHost.api("api/material/selMaterialPageList", null, "{}").getJSONObject("data").getIntValue("total");
        assertEquals(all, list.getAdapter().getItemCount());
        // after two pages, a hot word starts its search over
        long t = SystemClock.uptimeMillis();
        // Touching the box shows the hot words again; the test waits until the fourth is measured
        // before tapping it.
        edit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(AppHost.await(() -> words.getChildAt(3).getWidth() > 0, 1000));
        AppHost.tap(words.getChildAt(3));
        assertEquals("学习", search.edit_search.getText().toString());
        // After two pages the hot word must start from its first page, so the count drops back to
        // 10.
        assertTrue(AppHost.await(() -> list.getAdapter().getItemCount() == 10, 5000));
        list.scrollToPosition(0);
        AppHost.await(() -> false, 100);
        assertTrue(AppHost.texts(list.getChildAt(0)).containsAll(List.of("老师", "数学", "学习"))); // 九九乘法表, the first material on 学习
    }

    @Test
    public void materialDetailCollectsTheMaterialAndCollectsDownloadsAndPrintsAPicture() throws Exception {
        // The token is kept so the collection total can be asked of the server directly.
        String token = AppHost.loginAs("13900001611").getAuthToken();
        AppHost.connectPrinter();
        FodderDetailActivity detail = firstDetail(AppHost.startApp("zh"));
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).containsAll(List.of("素材君", "猫", "动物")));
        // The first material has three pictures.
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.fodder_picture)).getChildCount());
        AppHost.tap(detail.findViewById(R.id.text_star));
        TextView star = detail.findViewById(R.id.text_star);
        assertTrue(AppHost.await(() -> star.getText().toString().equals("1"), 5000));
        // After the material's star the server reports 3 collected, the same number as the
        // pictures shown.
        assertEquals(3, collected(token));
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // The pager is hidden until a picture is tapped; tapping the second picture opens it.
        assertFalse(pager.isShown());
        AppHost.tap(((ViewGroup) detail.findViewById(R.id.fodder_picture)).getChildAt(1));
        assertTrue(pager.isShown());
        // A frame is drawn so the pager lays out its pages before page() searches them.
        UserFragmentTest.drawFrame(detail);
        View second = page(pager, 2);
        AppHost.tap(second.findViewById(R.id.image_star));
        // The star on picture 2 brings the server total from 3 to 2.
        assertTrue(AppHost.await(() -> collected(token) == 2, 5000));
        AppHost.tap(second.findViewById(R.id.image_download));
        // The download is expected under the public Pictures directory, in LuckPrint, named after
        // picture 102.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LuckPrint/102.jpg");
        assertTrue(AppHost.await(saved::exists, 5000));
        // Clearing the printed list here lets the final check count only this print.
        a_2.printed.clear();
        AppHost.tap(second.findViewById(R.id.image_print));
        PrintActivity print = AppHost.openNext(detail, 5000);
        // The print screen receives the picture through the sticky BitmapEvent, which is 384×240
        // here.
        Bitmap sent = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        assertEquals(384, sent.getWidth());
        assertEquals(240, sent.getHeight()); // picture 102 as the server keeps it
        AppHost.tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 5000));
    }

    @Test
    public void aVisitorIsSentToLogInToCollectAndNothingIsKept() throws Exception {
        // Clearing the user info makes this a visitor with no login.
        UserSession.clearUserInfo(RuntimeEnvironment.getApplication());
        FodderDetailActivity detail = firstDetail(AppHost.startApp("zh"));
        TextView star = detail.findViewById(R.id.text_star);
        String count = star.getText().toString();
        AppHost.tap(star);
        // The material's star sends the visitor to the login screen.
        assertEquals(LoginNewActivity.class.getName(), AppHost.nextStarted(detail).getComponent().getClassName());
        AppHost.tap(((ViewGroup) detail.findViewById(R.id.fodder_picture)).getChildAt(0));
        AppHost.await(() -> false, 100);
        // The star on picture 1 does the same.
        AppHost.tap(page(detail.findViewById(R.id.view_pager), 1).findViewById(R.id.image_star));
        assertEquals(LoginNewActivity.class.getName(), AppHost.nextStarted(detail).getComponent().getClassName());
        // After 500 ms the star count is unchanged and the first picture is still not marked as
        // collected.
        AppHost.await(() -> false, 500);
        assertEquals(count, star.getText().toString());
        assertFalse(detail.fodderInfo.getPictureList().get(0).isHasCollect());
    }
}
