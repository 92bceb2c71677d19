/*
 * Drives the materials tab of the main screen against the server AppHost starts. It covers
 * category tabs, paged lists whose pictures are sized to half the screen width, the category
 * editor whose choice lands in CacheUtils under the hot-category key, and pull-to-refresh and
 * load-more, one of them failing. The static helpers find the tab, wait for a list's first page
 * and drive a refresh layout to rest. failNextRequest fails one request through RxJavaHooks, and
 * tearDown resets the hooks after every test.
 */
package com.caldalio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.AppHost;
import com.caldalio.activity.App;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.fodder.FodderCategoryActivity;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.UserSession;
import com.google.android.material.tabs.TabLayout;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FodderJobsTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets the server running before the app is started.
        AppHost.startServer();
        // the cache outlives a test's application: start with every category shown
        CacheUtils.getInstance().put(UserSession.getHotCategoryListKey(RuntimeEnvironment.getApplication()), "");
        // Persists the cleared choice before any app in the test starts and reads it.
        CacheUtils.getInstance().save();
    }

    @After
    public void tearDown() {
        // Removes any hook failNextRequest left in place, for example when no request was made, so
        // it cannot fail a later test's call.
        RxJavaHooks.reset();
    }

    /** The next call to the server fails as when the connection drops: the error goes the app's way back, on its threads. */
    public static void failNextRequest() {
        // The hook sees every observable as it starts, not just network calls.
        RxJavaHooks.setOnObservableStart((observable, onSubscribe) -> {
            // Observables whose OnSubscribe class is outside the retrofit2 package go through
            // untouched.
            if (!onSubscribe.getClass().getName().startsWith("retrofit2.")) {
                return onSubscribe;
            }
            // The hook removes itself at the first request, so only that one request fails.
            RxJavaHooks.setOnObservableStart(null);
            // The request never reaches the server: its subscriber is handed the timeout error at
            // once.
            return subscriber -> ((Subscriber<?>) subscriber).onError(new SocketTimeoutException("timeout"));
        });
    }

    /** The materials tab of the Chinese main screen, once its category tabs have loaded. */
    public static NewFodderFragment materialsTab(Activity main) {
        // Tab index 2 of the main screen is the materials tab.
        UserFragmentTest.tapTab(main, 2);
        // get() throws if no NewFodderFragment has been added yet.
        NewFodderFragment tab = (NewFodderFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewFodderFragment).findFirst().get();
        // The wait's result is not asserted here; if the tabs never load within 5000 ms, the
        // caller's next check fails instead.
        AppHost.await(() -> ((TabLayout) tab.getView().findViewById(R.id.tablayout)).getTabCount() > 0, 5000);
        return tab;
    }

    /** The list of the category tab shown, once its first page has come. */
    public static RecyclerView shownList(NewFodderFragment tab, int items) {
        ViewPager pager = tab.getView().findViewById(R.id.fodderViewpage);
        RecyclerView list = ((FodderItemFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).recycler_view;
        // The count must match exactly, so a page that lays out more or fewer rows than expected
        // fails after 5 s.
        assertTrue(AppHost.await(() -> list.getChildCount() == items, 5000));
        return list;
    }

    /** Lets a pull-to-refresh or load-more run its course: its animations, the request and the reply. */
    public static boolean settle(RefreshLayout refresh) throws InterruptedException {
        // At most 100 rounds, each advancing 100 ms of looper time and sleeping 20 ms of real time
        // so the request's reply can arrive.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            // The first 11 rounds are not checked, because a refresh that has not yet left the
            // None state would otherwise pass as finished. The earliest success therefore comes
            // after 1200 ms of looper time.
            if (i > 10 && refresh.getState() == RefreshState.None) {
                return true;
            }
        }
        return false;
    }

    /** Each row shown holds the material of its place in the list, its picture loaded half a screen wide at the picture's height. */
    private static boolean rowsFit(RecyclerView list, JSONArray materials) {
        // For example, a 1080-pixel screen gives a width of 540.
        int width = ScreenUtils.getScreenWidth() / 2;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched through their adapter position, not their child index, so rows laid
            // out out of order after a jump are checked against the right material.
            JSONObject material = materials.getJSONObject(list.getChildAdapterPosition(row));
            JSONObject picture = material.getJSONArray("pictureList").getJSONObject(0);
            // Scales the picture's height by the width ratio. A 384×400 picture at width 540 gives
            // 400 × 540/384 = 562.5, truncated to 562.
            int height = (int) (picture.getIntValue("height") * ((double) width / picture.getIntValue("width")));
            ImageView image = row.findViewById(R.id.indexImage);
            // A row fails if its name, its view height, a loaded drawable or that drawable's
            // intrinsic height does not match.
            if (!((TextView) row.findViewById(R.id.tvMark)).getText().toString().equals(material.getString("materialName"))
                    || image.getHeight() != height || image.getDrawable() == null || image.getDrawable().getIntrinsicHeight() != height) {
                return false;
            }
        }
        return true;
    }

    private static List<String> tabs(NewFodderFragment tab) {
        return AppHost.texts(tab.getView().findViewById(R.id.tablayout));
    }

    @Test
    public void browseMaterialsByCategoryTabsWithTheirPictures() throws Exception {
        NewFodderFragment tab = materialsTab(AppHost.startApp("zh"));
        // The tabs follow the server's category order, all three shown because setUp cleared the
        // hidden choice.
        assertEquals(List.of("可爱动物", "节日", "学习"), tabs(tab));
        RecyclerView list = shownList(tab, 3);
        // The first row's texts, in view order.
        assertEquals(List.of("3", "小猫贴纸", "0"), AppHost.texts(list.getChildAt(0)));
        ImageView thumbnail = list.getChildAt(0).findViewById(R.id.indexImage);
        // the server's 384×400 picture, drawn half a screen wide
        assertTrue(AppHost.await(() -> thumbnail.getDrawable().getIntrinsicWidth() == ScreenUtils.getScreenWidth() / 2, 5000));
        // The tolerance of 1 allows for rounding. For a 1080 screen, 540 * 400 / 384 = 562 in
        // integer arithmetic.
        assertEquals(ScreenUtils.getScreenWidth() / 2 * 400 / 384, thumbnail.getDrawable().getIntrinsicHeight(), 1);
        ((TabLayout) tab.getView().findViewById(R.id.tablayout)).getTabAt(2).select();
        // The third category's first page lays out six rows, among them these three names.
        assertTrue(AppHost.texts(shownList(tab, 6)).containsAll(List.of("九九乘法表", "拼音字母表", "课程表")));
    }

    @Test
    public void chooseWhichCategoriesShowAsTabsKeptAcrossRestarts() throws Exception {
        Activity main = AppHost.startApp("zh");
        // The editor opens from the tab's edit button.
        AppHost.tap(materialsTab(main).getView().findViewById(R.id.editCategory));
        FodderCategoryActivity editor = AppHost.openNext(main, 1000);
        // The editor's sheet is the fragment added under the tag "demoBottom".
        View sheet = editor.getSupportFragmentManager().findFragmentByTag("demoBottom").getView();
        RecyclerView all = sheet.findViewById(R.id.rvCategory);
        // The test reads rvHotCategory as the grid of hidden categories.
        RecyclerView hidden = sheet.findViewById(R.id.rvHotCategory);
        AppHost.await(() -> all.getChildCount() == 3, 1000);
        // After deleteCatery is tapped, tapping a category in the shown grid moves it to the
        // hidden grid.
        AppHost.tap(sheet.findViewById(R.id.deleteCatery));
        AppHost.tap(all.getChildAt(0));
        AppHost.await(() -> hidden.getChildCount() == 1, 1000);
        assertEquals(List.of("可爱动物"), AppHost.texts(hidden));
        assertEquals(List.of("节日", "学习"), AppHost.texts(all));
        AppHost.tap(sheet.findViewById(R.id.ivBack));
        // Going back finishes the editor.
        assertTrue(editor.isFinishing());
        // A newly started app reads the stored choice, so the hidden first category is gone from
        // its tabs.
        NewFodderFragment later = materialsTab(AppHost.startApp("zh"));
        assertEquals(List.of("节日", "学习"), tabs(later));
        // The first shown tab is now 节日, whose list holds 春节对联.
        assertTrue(AppHost.texts(shownList(later, 3)).contains("春节对联"));
    }

    @Test
    public void theChoiceIsKeptInTheCacheAndTheFlagRebuildsTheTabsOnce() throws Exception {
        // The activity is built by hand here, so the language is set directly instead of through
        // AppHost.startApp.
        LanguageStorage.setLanguage(RuntimeEnvironment.getApplication(), "zh");
        // The app starts as a visitor.
        Intent visitor = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isVistor", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, visitor).setup();
        assertFalse(App.getVisitorMode()); // the materials tab took it on resume
        NewFodderFragment tab = materialsTab(main.get());
        // Two rounds, each with the value the cache should hold after it: "2," once 节日 is hidden,
        // then empty once it is shown again.
        for (String expected : new String[]{"2,", ""}) {
            AppHost.await(() -> false, 0); // lets the debounced clicks through again
            AppHost.tap(tab.getView().findViewById(R.id.editCategory));
            FodderCategoryActivity editor = AppHost.openNext(main.get(), 1000);
            View sheet = editor.getSupportFragmentManager().findFragmentByTag("demoBottom").getView();
            AppHost.tap(sheet.findViewById(R.id.deleteCatery));
            // first round: hide 节日; second round: tap it in the hidden grid to show it again
            RecyclerView grid = sheet.findViewById(expected.isEmpty() ? R.id.rvHotCategory : R.id.rvCategory);
            // The grid fills asynchronously, so the tap waits for at least one child.
            AppHost.await(() -> grid.getChildCount() > 0, 1000);
            // In the shown grid 节日 is at index 1. In the hidden grid it is the only entry, at
            // index 0.
            AppHost.tap(grid.getChildAt(expected.isEmpty() ? 0 : 1));
            AppHost.tap(sheet.findViewById(R.id.ivBack));
            assertEquals(expected, CacheUtils.getInstance().getString(UserSession.getHotCategoryListKey(editor), null));
            // Closing the editor raises the flag that visitor mode reads, and the tabs are not
            // rebuilt yet.
            assertTrue(App.getVisitorMode());
            assertEquals(expected.isEmpty() ? 2 : 3, tabs(tab).size()); // rebuilt only when the main screen comes back
            // Pausing and resuming the main screen lets the materials tab consume the flag and
            // rebuild its tabs from the cache.
            main.pause().resume();
            assertFalse(App.getVisitorMode());
            assertEquals(expected.isEmpty() ? List.of("可爱动物", "节日", "学习") : List.of("可爱动物", "学习"), tabs(tab));
        }
    }

    @Test
    public void aLongCategoryShowsEachRowRightAfterAJumpAFailedLoadMoreAndARefresh() throws Exception {
        // The login's token is needed later to record a print for this user.
        String token = AppHost.loginAs("13900001612").getAuthToken();
        // the 12 materials of 学习, as the server keeps them
        JSONArray study = AppHost.api("api/material/selMaterialPageList", null, "{\"categoryId\":\"3\",\"pageSize\":\"100\"}")
                .getJSONObject("data").getJSONArray("list");
        NewFodderFragment tab = materialsTab(AppHost.startApp("zh"));
        ((TabLayout) tab.getView().findViewById(R.id.tablayout)).getTabAt(2).select();
        // Only six of the first page's rows are laid out at first.
        RecyclerView list = shownList(tab, 6);
        list.scrollToPosition(9); // a jump: rows come out of order
        assertTrue(AppHost.await(() -> rowsFit(list, study), 5000));
        // The list sits directly inside its refresh layout.
        RefreshLayout refresh = (RefreshLayout) list.getParent();
        failNextRequest();
        // The load-more whose request fails.
        assertTrue(refresh.autoLoadMore());
        assertTrue(settle(refresh));
        // Still 10 after the failure, the first page's size, so the failed page added nothing.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        assertTrue(settle(refresh));
        // The retry brings the last two of the 12 materials.
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(11);
        assertTrue(AppHost.await(() -> rowsFit(list, study), 5000));
        // printed meanwhile: a pull to refresh shows the new count
        JSONObject first = study.getJSONObject(0);
        // Records one printing of the first material on the server, which the refresh below should
        // show.
        AppHost.api("api/printing/printAdd", token, "{\"objectType\":\"MATERIAL\",\"objectId\":\"" + first.getString("id") + "\"}");
        list.scrollToPosition(0);
        assertTrue(refresh.autoRefresh());
        assertTrue(settle(refresh));
        // A refresh replaces the loaded pages with the first page of 10.
        assertEquals(10, list.getAdapter().getItemCount());
        // The row's third text is one above the print count read at the start.
        assertEquals(List.of("2", "九九乘法表", String.valueOf(first.getIntValue("printing") + 1)), AppHost.texts(list.getChildAt(0)));
        assertTrue(AppHost.await(() -> rowsFit(list, study), 5000));
    }

    @Test
    public void aCategoryOnItsLastPageLoadsNoMoreUntilPulledToRefresh() throws Exception {
        NewFodderFragment tab = materialsTab(AppHost.startApp("zh"));
        RecyclerView list = shownList(tab, 3);
        RefreshLayout refresh = (RefreshLayout) list.getParent();
        // Lets the first load finish, so the load-more below is judged against the loaded page.
        assertTrue(settle(refresh));
        // autoLoadMore returns false because the layout knows no more pages exist.
        assertFalse(refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        assertTrue(settle(refresh));
        assertEquals(3, list.getAdapter().getItemCount());
        // Refreshing does not turn load-more back on for a category with a single page.
        assertFalse(refresh.autoLoadMore());
    }
}
