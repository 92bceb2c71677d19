/*
 * Shows the user's collected poems, with a manage mode for deleting several at once. poems and
 * selectionMap are shared with the adapter and with the load, delete and item-click helpers, which
 * change them in place. selectionMap is keyed by list position, not by poem id. Loading goes
 * through queryRoot into CollectLoadCallback. Deleting first joins the checked ids into
 * selectedIds and then sends them. An EventBus message with a specific code triggers a reload.
 */
package com.caldalio.activity.home.learnChinese;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.LearnCollectAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.Poetry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LearnCollectActivity extends BaseActivity {
    LearnCollectAdapter collectAdapter;
    List<Poetry> poems = new ArrayList<>();
    /**
     * Position-to-checked flags. The adapter holds this same map instance, so changes made here
     * show once the adapter is notified.
     */
    Map<Integer, Boolean> selectionMap = new HashMap<>();
    /**
     * Tracks the select-all toggle; CollectDeleteCallback reads it to decide whether the manage
     * button stays visible.
     */
    boolean allSelected;
    RecyclerView recycler;
    ImageView ivDelete;
    ImageView ivSelect;
    TextView tvSelect;
    LinearLayout frame_right;
    TextView text_right;
    TextView text_title;
    RelativeLayout rlSelect;
    LinearLayout layNoData;

    /**
     * Comma-separated ids of the poems last sent for deletion. collectSelectedIds sets it, and
     * removeDeletedPoems reads it again after the server replies.
     */
    private String selectedIds;

    private void deleteSelected() {
        // Each branch of CollectDeleteCallback calls dismissLoading to pair with this call.
        showLoading();
        ApiRequests.getInstance().deleteCollectedPoems(selectedIds, new CollectDeleteCallback(this));
    }

    private void loadCollection() {
        showLoading();
        ApiRequests.getInstance().queryRoot(new CollectLoadCallback(this));
    }

    // Joins the ids of the checked poems into a comma-separated list
    private void collectSelectedIds() {
        // Keys are positions in poems, so the map must match the current list. For example, with
        // positions 0 and 2 checked and ids 7 and 9 there, the result is "7,9", in the HashMap's
        // iteration order.
        StringBuffer buffer = new StringBuffer();
        Iterator<Integer> it = selectionMap.keySet().iterator();
        while (it.hasNext()) {
            Integer id = it.next();
            Boolean isSelect = selectionMap.get(id);
            if (isSelect) {
                buffer.append(poems.get(id).getCollectionPoemsId()).append(",");
            }
        }
        // Drops the trailing comma. With nothing checked the buffer stays empty, and
        // removeDeletedPoems then skips its work.
        if (buffer.toString().length() > 0) {
            buffer.deleteCharAt(buffer.toString().length() - 1);
        }
        selectedIds = buffer.toString();
    }


    /**
     * Writes one flag per current position and redraws the list. After the map is cleared, it
     * holds exactly one entry per poem.
     */
    void setAllItemsChecked(boolean isAllChecked) {
        for (int i = 0; i < poems.size(); i++) {
            selectionMap.put(i, isAllChecked);
        }
        collectAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void notifyCollect(Message message) {
        // Only this message code triggers a reload; other Message events on the default bus are
        // ignored.
        if (message.what == 100017) {
            loadCollection();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.ivDelete:
                // The ids must be collected before the request, because deleteSelected sends
                // whatever selectedIds holds at that moment.
                collectSelectedIds();
                deleteSelected();
                break;
            case R.id.ivSelect:
                // The new state is pushed to every row, and the icon follows it.
                allSelected = !allSelected;
                ivSelect.setImageResource(allSelected ? R.drawable.bg_000000_r_15 : R.drawable.bg_707070_r_f_15);
                tvSelect.setTextColor(Color.WHITE);
                setAllItemsChecked(allSelected);
                break;
            case R.id.text_right:
                // The label text itself acts as the mode flag. The manage label enters edit mode;
                // any other label, such as the cancel one, leaves edit mode and resets all
                // selection.
                if ("管理".equals(text_right.getText().toString())) {
                    collectAdapter.setEditMode(true);
                    text_right.setText("取消");
                    rlSelect.setVisibility(View.VISIBLE);
                } else {
                    collectAdapter.setEditMode(false);
                    text_right.setText("管理");
                    rlSelect.setVisibility(View.GONE);
                    setAllItemsChecked(false);
                    allSelected = false;
                    ivSelect.setImageResource(R.drawable.bg_707070_r_f_15);
                    tvSelect.setTextColor(Color.WHITE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in init, so the bus stops delivering to this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_collect;
    }

    @Override
    protected void initData() {
        loadCollection();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        frame_right.setVisibility(View.VISIBLE);
        text_right.setText("管理");
        text_title.setText("我的收藏");
        text_right.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list and map instances, so in-place changes from the callbacks
        // reach it without new data being passed.
        collectAdapter = new LearnCollectAdapter(this, poems, selectionMap);
        recycler.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(new CollectItemClickListener(this));
    }

    // Keeps only the poems whose ids were not in the deleted list
    final void removeDeletedPoems() {
        // No ids were sent for deletion, so the list is left as it is.
        if (TextUtils.isEmpty(selectedIds)) return;
        // Each poem's collection id is looked up with equals in the split list; "7,9" becomes
        // ["7","9"].
        List<String> idList = Arrays.asList(selectedIds.split(","));
        List<Poetry> remainPoems = new ArrayList<Poetry>();
        for (Poetry pt : poems) {
            if (!idList.contains(pt.getCollectionPoemsId())) {
                remainPoems.add(pt);
            }
        }
        poems.clear();
        // The map is cleared because positions shift after removal. setAllItemsChecked then writes
        // one unchecked entry for each remaining poem.
        selectionMap.clear();
        poems.addAll(remainPoems);
        setAllItemsChecked(false);
        collectAdapter.notifyDataSetChanged();
    }

    /**
     * Sets allSelected and the icon from the flags: true only when no entry is false, so an empty
     * map counts as all selected.
     */
    final void updateSelectAllState() {
        boolean isAllSeelct = true;
        Iterator<Boolean> iterator1 = selectionMap.values().iterator();
        while (iterator1.hasNext()) {
            boolean b = iterator1.next();
            if (!b) {
                isAllSeelct = false;
                break;
            }
        }
        if (!isAllSeelct) {
            allSelected = false;
            ivSelect.setImageResource(R.drawable.bg_707070_r_f_15);
            tvSelect.setTextColor(Color.WHITE);
        } else {
            allSelected = true;
            ivSelect.setImageResource(R.drawable.bg_000000_r_15);
            tvSelect.setTextColor(Color.WHITE);
        }
    }
}
