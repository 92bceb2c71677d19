/*
 * Screen that shows mileage data: once set up it sends two requests through ApiRequests, one for
 * the first page of records and one for the overall summary, each answered by its own callback
 * that holds this activity. The list uses a vertical LinearLayoutManager and a MileageAdapter
 * created in init.
 */
package com.caldalio.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.MileageAdapter;
import com.caldalio.api.ApiRequests;

public class MileageActivity extends BaseActivity {
    TextView text_title;

    TextView text_mileage;

    RecyclerView recycler_view;

    TextView text_tip;

    MileageAdapter adapter;

    private void loadMileage() {
        MileageListCallback callback = new MileageListCallback(this);

        ApiRequests.getInstance().queryFirstPage(callback);
    }

    private void loadMileageSummary() {
        MileageDistanceCallback callback = new MileageDistanceCallback(this);

        ApiRequests.getInstance().queryAll(callback);
    }

    /**
     * Only the back image is handled; a click from any other view id is ignored.
     */
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.image_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mileage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        loadMileage();
        loadMileageSummary();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.user_meter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A RecyclerView lays out no rows until it has a layout manager.
        recycler_view.setLayoutManager(manager);
        adapter = new MileageAdapter();
        recycler_view.setAdapter(adapter);
    }
}
