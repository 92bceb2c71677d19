package com.caldalio.activity.home.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.fragment.home.FragmentIndex;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotebookJobsTest {

    private LoginInfo user;

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    /** Logs in a fresh user, starts the app and opens the notebook tab. */
    private View notebookTab(String phone) throws Exception {
        user = AppHost.loginAs(phone);
        Activity main = AppHost.startApp("zh");
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppHost.await(() -> false, 100);
        FragmentIndex index = (FragmentIndex) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentIndex).findFirst().get();
        return index.getView();
    }

    static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private JSONArray notes() throws Exception {
        return AppHost.api("api/wrongQuestionNote/queryWrongQuestionNoteList", user.getAuthToken(), "{}").getJSONArray("data");
    }

    @Test
    public void notebooksAreListedAddedOpenedAndDeleted() throws Exception {
        View tab = notebookTab("13900001401");
        RecyclerView recycler = tab.findViewById(R.id.recycler);
        assertTrue(AppHost.await(() -> recycler.getAdapter().getItemCount() == 2, 5000));
        row(recycler, 1).findViewById(R.id.ll_item).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_subject)).setText("数学");
        row(dialog.findViewById(R.id.recycler), 2).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppHost.await(() -> recycler.getAdapter().getItemCount() == 3, 5000));
        assertEquals("数学", notes().getJSONObject(0).getString("name"));
        assertEquals(2, notes().getJSONObject(0).getIntValue("iconIndex"));
        assertTrue(AppHost.texts(row(recycler, 1)).contains("数学"));

        row(recycler, 1).findViewById(R.id.ll_item).performClick();
        Intent list = AppHost.nextStarted(null);
        assertEquals(ErrorListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("数学", list.getStringExtra("subject"));

        tab.findViewById(R.id.ivErrorOperaBg).performClick();
        row(recycler, 1).findViewById(R.id.iv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(AppHost.await(() -> recycler.getAdapter().getItemCount() == 1, 5000));
        assertTrue(AppHost.await(() -> { try { return notes().isEmpty(); } catch (Exception e) { return false; } }, 5000));
    }
}
