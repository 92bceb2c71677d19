/*
 * Robolectric tests of the favourites screen opened from the me page: a pictures tab and a jokes
 * tab, the viewer's download, uncollect and print actions, and paging of the pictures list. Each
 * test logs in with its own phone number, seeds collections by calling the server API directly,
 * then starts the app in Chinese and walks to FavoriteActivity through favourites(). The token
 * field carries that login into collectedPictures(), which reads the server's own count to confirm
 * that a change reached it. The paging tests use FodderJobsTest.settle and failNextRequest to
 * finish and to fail load-more requests.
 */
package com.caldalio.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.FodderJobsTest;
import com.caldalio.fragment.UserFragment;
import com.evrivia.sdk.a_2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoriteJobsTest {

    /**
     * Set by favourites(). collectedPictures() sends it, so it must only be called after
     * favourites() in the same test.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /** Logs in, collects through the server as the material and joke screens do, and opens the favourites from the me page. */
    private FavoriteActivity favourites(String phone, String... collect) throws Exception {
        token = AppHost.loginAs(phone).getAuthToken();
        for (String call : collect) {
            AppHost.api(call.startsWith("{\"jokeId") ? "api/joke/jokeOperate" : "api/material/materialOperate", token, call);
        }
        Activity main = AppHost.startApp("zh");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(5, false);
        AppHost.tap(((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserFragment)
                .findFirst().get().getView().findViewById(R.id.layout_favorite));
        return AppHost.openNext(main, 1000);
    }

    /**
     * The index is a position in the support fragment manager's list: 0 for the pictures page and
     * 1 for the jokes page. getView() returns null if that fragment has no view yet.
     */
    private static View page(FavoriteActivity favourites, int index) {
        Fragment page = favourites.getSupportFragmentManager().getFragments().get(index);
        return page.getView();
    }

    /**
     * Reads data.total straight from the server, independent of what the list shows.
     */
    private int collectedPictures() throws Exception {
        return AppHost.api("api/material/myMaterialCollect", token, "{}").getJSONObject("data").getIntValue("total");
    }

    @Test
    public void myFavouritesShowCollectedPicturesAndJokesInTwoTabs() throws Exception {
        // One picture collection and one joke collection are seeded. The comment below explains
        // why the pictures tab then holds four rows.
        FavoriteActivity favourites = favourites("13900001621", "{\"materialId\":\"3\"}", "{\"jokeId\":3,\"operationEnum\":\"COLLECTION\"}");
        TabLayout tabs = favourites.findViewById(R.id.tablayout);
        assertEquals(List.of(favourites.getString(R.string.photo_fodder), favourites.getString(R.string.text_fodder)), AppHost.texts(tabs));
        RecyclerView photos = page(favourites, 0).findViewById(R.id.recycler_view);
        // the joke's two pictures came with the joke, then the panda's two
        assertTrue(AppHost.await(() -> photos.getChildCount() == 4, 5000));
        tabs.getTabAt(1).select();
        RecyclerView jokes = page(favourites, 1).findViewById(R.id.recycler);
        assertTrue(AppHost.await(() -> jokes.getChildCount() == 1, 5000));
        assertTrue(AppHost.texts(jokes).contains("同桌说他要减肥，于是把奶茶从大杯换成了两杯中杯。"));
    }

    @Test
    public void aFavouritePictureIsViewedDownloadedUncollectedAndPrinted() throws Exception {
        FavoriteActivity favourites = favourites("13900001622", "{\"materialId\":\"2\"}");
        AppHost.connectPrinter();
        RecyclerView photos = page(favourites, 0).findViewById(R.id.recycler_view);
        assertTrue(AppHost.await(() -> photos.getChildCount() == 2, 5000));
        // Tapping the second row must open the viewer at item 1, which the page shows as "2/2".
        AppHost.tap(photos.getChildAt(1).findViewById(R.id.image_view));
        FavoritePhotoActivity photo = AppHost.openNext(favourites, 1000);
        ViewPager pager = photo.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // The condition is never true, so this only pauses for 100 ms while the pager builds its
        // pages.
        AppHost.await(() -> false, 100);
        View shown = pager.getChildAt(0); // the page shown is made first
        assertTrue(AppHost.texts(shown).contains("2/2"));
        AppHost.tap(shown.findViewById(R.id.image_download));
        // The download must write the picture under the public Pictures directory. The test polls
        // for the file for up to 5 s.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LuckPrint/201.jpg");
        assertTrue(AppHost.await(saved::exists, 5000));
        // Tapping the star uncollects the picture. Both the list's adapter and the server total
        // must drop to 1.
        AppHost.tap(shown.findViewById(R.id.image_star));
        assertTrue(AppHost.await(() -> photos.getAdapter().getItemCount() == 1, 5000));
        assertEquals(1, collectedPictures());
        a_2.printed.clear();
        AppHost.tap(shown.findViewById(R.id.image_print));
        PrintActivity print = AppHost.openNext(photo, 5000);
        Bitmap sent = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        assertEquals(240, sent.getHeight()); // picture 201 as the server keeps it
        AppHost.tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 5000));
    }

    @Test
    public void favouritePicturesPageByTwentyUpToTheLastPage() throws Exception {
        // Twelve materials are collected, and collectedPictures later confirms that these make 25
        // pictures. The first load shows 20 of them. autoLoadMore returns true while there is more
        // to load and false once the last 5 have arrived.
        String[] all = new String[12];
        for (int id = 1; id <= 12; id++) {
            all[id - 1] = "{\"materialId\":\"" + id + "\"}";
        }
        FavoriteActivity favourites = favourites("13900001623", all);
        RecyclerView photos = page(favourites, 0).findViewById(R.id.recycler_view);
        assertTrue(AppHost.await(() -> photos.getAdapter().getItemCount() == 20, 5000));
        RefreshLayout refresh = (RefreshLayout) photos.getParent();
        assertTrue(refresh.autoLoadMore());
        assertTrue(FodderJobsTest.settle(refresh));
        assertEquals(25, photos.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());
        assertEquals(25, collectedPictures());
    }

    @Test
    public void aPageOfPicturesThatFailedToLoadComesWithTheNextLoad() throws Exception {
        String[] all = new String[12];
        for (int id = 1; id <= 12; id++) {
            all[id - 1] = "{\"materialId\":\"" + id + "\"}";
        }
        FavoriteActivity favourites = favourites("13900001624", all);
        RecyclerView photos = page(favourites, 0).findViewById(R.id.recycler_view);
        assertTrue(AppHost.await(() -> photos.getAdapter().getItemCount() == 20, 5000));
        RefreshLayout refresh = (RefreshLayout) photos.getParent();
        // the second page's request fails as without a network
        FodderJobsTest.failNextRequest();
        assertTrue(refresh.autoLoadMore());
        assertTrue(FodderJobsTest.settle(refresh));
        // After the failed request the list stays at 20. The next load must still fetch the second
        // page, reaching 25, rather than skipping ahead.
        assertEquals(20, photos.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        assertTrue(FodderJobsTest.settle(refresh));
        assertEquals(25, photos.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());
    }
}
