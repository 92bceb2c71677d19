/*
 * Robolectric tests of the joke list screen against the test server. The first test logs in, likes
 * and collects two jokes in opposite orders, and checks the counts on screen and the server's
 * collection; it then opens a joke's picture and prints the joke. The second test checks that the
 * ten jokes are the only page, so paging stops and the last row shows the end marker.
 */
package com.caldalio.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.learnChinese.PoemJobsTest;
import com.caldalio.activity.setting.FavoritePhotoActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.FodderJobsTest;
import com.evrivia.sdk.a_2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JokeJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void readJokesLikeAndCollectOneViewItsPictureAndPrintIt() throws Exception {
        // The login comes before the app starts, so api() below reads back the same user's
        // collection.
        String token = AppHost.loginAs("13900001631").getAuthToken();
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        PoemJobsTest.tap(main.getWindow().getDecorView(), "段子酱");
        CrossTalkActivity jokes = AppHost.openNext(main, 1000);
        RecyclerView list = jokes.findViewById(R.id.recycler);
        assertTrue(AppHost.await(() -> list.getChildCount() > 0, 5000));
        // The server answers with exactly ten jokes.
        assertEquals(10, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertTrue(AppHost.texts(first).contains("老师：“你为什么上课睡觉？”学生：“因为下课要玩啊。”"));
        AppHost.tap(first.findViewById(R.id.btnFavorite));
        TextView likes = first.findViewById(R.id.tv_num_favorite);
        assertTrue(AppHost.await(() -> likes.getText().toString().equals("1"), 5000));
        AppHost.tap(first.findViewById(R.id.btnMark));
        TextView stars = first.findViewById(R.id.tv_num_star);
        assertTrue(AppHost.await(() -> stars.getText().toString().equals("1"), 5000));
        // The first entry of myJokeCollect must be joke 1 with hasGoods true, so the like made
        // before collecting shows in the collected entry.
        JSONObject kept = AppHost.api("api/joke/myJokeCollect", token, "{}").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(1, kept.getIntValue("id"));
        assertTrue(kept.getBooleanValue("hasGoods"));
        View second = list.getChildAt(1); // collected first, then liked
        // The reverse order must still end with both counts at 1.
        AppHost.tap(second.findViewById(R.id.btnMark));
        assertTrue(AppHost.await(() -> ((TextView) second.findViewById(R.id.tv_num_star)).getText().toString().equals("1"), 5000));
        AppHost.tap(second.findViewById(R.id.btnFavorite));
        assertTrue(AppHost.await(() -> ((TextView) second.findViewById(R.id.tv_num_favorite)).getText().toString().equals("1"), 5000));
        AppHost.tap(first.findViewById(R.id.image1));
        FavoritePhotoActivity photo = AppHost.openNext(jokes, 1000);
        // The picture screen shows 1/1 for a joke with one picture.
        assertTrue(AppHost.texts(photo.getWindow().getDecorView()).contains("1/1"));
        // Cleared before the print tap, so the wait only passes on this print.
        a_2.printed.clear();
        AppHost.tap(first.findViewById(R.id.btnPrint));
        PrintActivity print = AppHost.openNext(jokes, 1000);
        Bitmap sent = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        assertEquals(first.findViewById(R.id.content).getWidth(), sent.getWidth()); // the joke's text and pictures
        assertTrue(sent.getHeight() > 0);
        AppHost.tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> !a_2.printed.isEmpty(), 5000));
    }

    @Test
    public void theTenJokesAreTheLastPageAndEndTheList() throws Exception {
        CrossTalkActivity jokes = AppHost.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), CrossTalkActivity.class));
        RecyclerView list = jokes.findViewById(R.id.recycler);
        // The screen is opened directly, without a login or a printer.
        assertTrue(AppHost.await(() -> list.getAdapter().getItemCount() == 10, 5000));
        RefreshLayout refresh = jokes.findViewById(R.id.refreshLayout);
        assertTrue(FodderJobsTest.settle(refresh));
        // autoLoadMore returning false means no load-more starts: the ten jokes are the last page.
        assertFalse(refresh.autoLoadMore());
        // Only the last row shows tv_end, and row 0 keeps it hidden.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_end).getVisibility());
        // scrollToPosition needs a layout pass before position 9 has a view holder, hence the
        // wait.
        list.scrollToPosition(9);
        assertTrue(AppHost.await(() -> list.findViewHolderForAdapterPosition(9) != null, 2000));
        View last = list.findViewHolderForAdapterPosition(9).itemView;
        assertEquals(View.VISIBLE, last.findViewById(R.id.tv_end).getVisibility());
        // A pull-to-refresh reloads the same ten jokes and still starts no load-more.
        assertTrue(refresh.autoRefresh());
        assertTrue(FodderJobsTest.settle(refresh));
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());
    }
}
