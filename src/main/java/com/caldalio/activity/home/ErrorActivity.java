/*
 * Shows ErrorSubject items in a three-column grid with spacing and a divider color, and a header
 * button that switches the adapter's edit mode on and off. Subjects are requested through
 * ApiRequests.requestDefault with an ErrorSubjectLoadCallback that holds this activity, once when
 * the screen is set up and again whenever EventBus delivers a Message whose what is 10005. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so events reach it
 * only while it exists.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.ErrorSubjectAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.views.GridItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ErrorActivity extends BaseActivity {

    ImageView image_back;
    TextView text_right;
    RecyclerView recycler;
    /**
     * True means the next tap on text_right turns edit mode on. Example: the first tap shows "完成",
     * sets the adapter's edit mode to true and flips this field to false.
     */
    private boolean editMode = true;
    ErrorSubjectAdapter adapter;
    ArrayList<ErrorSubject> subjects = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Paired with the call in onDestroy; both go through EventBus.getDefault().
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReturn(Message messageEvent) {
        // Every other what value is ignored.
        if (messageEvent.what == 10005) {
            loadSubjects();
        }
    }

    private void loadSubjects() {
        ApiRequests.getInstance().requestDefault(new ErrorSubjectLoadCallback(this));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        image_back.setOnClickListener(v -> finish());
        text_right.setOnClickListener(v -> {
            // The label, the background and the adapter change together, so the button always
            // shows the action its next tap will take.
            if (editMode) {
                text_right.setText("完成");
                text_right.setBackgroundResource(R.drawable.btn_tran);
                adapter.setEditMode(true);
            } else {
                text_right.setText("管理");
                text_right.setBackgroundResource(R.mipmap.error_setting);
                adapter.setEditMode(false);
            }
            editMode = !editMode;
        });
        // Three columns per row. The span lookup set below can let an item use more than one
        // column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setSpacing(R.dimen.dp_7);
        builder.setColorRes(R.color.Bf2);
        builder.setIncludeEdge(true);
        GridItemDecoration gridNodeDecoration = builder.build();
        // The decoration is built from spacing, color and edge settings and added before the
        // adapter is attached.
        recycler.addItemDecoration(gridNodeDecoration);
        adapter = new ErrorSubjectAdapter(this, false);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);
        gridLayoutManager.setSpanSizeLookup(new ErrorSpanSizeLookup(this));
        // The first load happens here. Later loads come only from the 10005 event.
        loadSubjects();
    }

}
