package com.caldalio.activity.home.learnChinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoemJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /** Lays the view out on a tall screen and taps the first view showing the text (or its clickable parent). */
    static void tap(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        View v = find(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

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

    /** The poems home, reached from the home tab's study grid. */
    static LearnChineseActivity poemsHome(String phone) throws Exception {
        AppHost.loginAs(phone);
        Activity main = AppHost.startApp("zh");
        tap(main.getWindow().getDecorView(), "学古诗");
        return AppHost.openNext(main, 2000);
    }

    @Test
    public void browsesAPoemCollection() throws Exception {
        LearnChineseActivity home = poemsHome("13900001501");
        home.findViewById(R.id.ll_seven).performClick();
        LearnChineseListActivity list = AppHost.openNext(home, 2000);
        RecyclerView recycler = list.findViewById(R.id.recyclerList);
        assertTrue(AppHost.await(() -> recycler.getAdapter().getItemCount() > 0, 5000));
        System.out.println(AppHost.texts(list.getWindow().getDecorView()));
    }
}
