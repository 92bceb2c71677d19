/*
 * Lists the poems for one label and provides a filter popup with three filters: type, author and
 * dynasty. loadPoetryList asks the API for entity groups, and addCategories flattens them into
 * poetries, recording each group's start index in sectionTitles for the list adapter. A filter tap
 * toggles that filter's arrow and then shows the cached choices from poetryGroups, or fetches them
 * through loadCategory when the cache for that key is empty. Choices appear in a three-column
 * grid, collapsed behind tvAll when there are more than nine. The arrow tags hold 0 or 1 and
 * record which arrows are rotated, so resetPopupState turns back only those.
 */
package com.caldalio.activity.home.learnChinese;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.PoetryAdapter;
import com.caldalio.adapter.PoetryScreenAdapter;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.Poetry;
import com.caldalio.entity.PoetryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 诗词数据列表页
 */
public class LearnChineseListActivity extends BaseActivity {

    RecyclerView recyclerScreen;
    RecyclerView recyclerList;
    TextView tvAll;
    TextView text_title;
    TextView tvDynastyName;
    TextView tvLabelName;
    TextView tvTypeName;
    FrameLayout flPop;
    ImageView ivDynasty;
    ImageView ivType;
    ImageView ivLabel;
    /**
     * Key into poetryGroups, also sent to queryByCategory; onClick sets one of the three filter
     * literals.
     */
    String currentFilter = "类型";
    /**
     * The same list object is held by listAdapter, so appending here changes what the adapter
     * shows.
     */
    List<Poetry> poetries = new ArrayList<>();
    String label;
    //类型布局是否展开
    private boolean typeExpanded;
    //作者布局是否展开
    private boolean labelExpanded;
    //朝代布局是否展开
    private boolean dynastyExpanded;
    PoetryAdapter listAdapter;
    private List<Poetry> screenItems = new ArrayList<>();
    /**
     * Cache of filter choices per filter key; refreshFilter uses a non-empty entry instead of
     * calling the API again.
     */
    Map<String, List<Poetry>> poetryGroups = new HashMap<>();
    /**
     * Maps the index in poetries where a group starts to that group's name; shared with
     * listAdapter.
     */
    private Map<Integer, String> sectionTitles = new HashMap<>();
    private PoetryScreenAdapter screenAdapter;


    public static void start(LearnChineseActivity activity, String label) {
        Intent intent = new Intent(activity, LearnChineseListActivity.class);
        intent.putExtra("label", label);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_chinease_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Tag 0 marks an arrow as not rotated. Tags must be set before any click, because
        // resetPopupState unboxes them with an int cast.
        ivType.setTag(0);
        ivLabel.setTag(0);
        ivDynasty.setTag(0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Both adapters wrap this activity's own lists, so clearing or refilling them and then
        // refreshing updates the screen.
        listAdapter = new PoetryAdapter(this, poetries, sectionTitles);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        screenAdapter = new PoetryScreenAdapter(this, screenItems);
        recyclerScreen.setLayoutManager(gridLayoutManager);
        recyclerList.setLayoutManager(manager);
        recyclerList.setAdapter(listAdapter);
        recyclerScreen.setAdapter(screenAdapter);

        //赛选结果
        screenAdapter.setOnItemClickListener(new LearnChineseListItemClickListener(this));

        listAdapter.setOnItemClickListener(new LearnChineseListLoginClickListener(this));
    }


    /**
     * 收起弹框
     */
    private boolean dismissPopupIfShown() {
        if (flPop.getVisibility() == View.VISIBLE) {
            resetPopupState();
            flPop.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Clears all three flags but rotates back only the arrows whose tag is 1, so an arrow already
     * down is not animated again.
     */
    void resetPopupState() {
        labelExpanded = false;
        dynastyExpanded = false;
        typeExpanded = false;
        if ((int) ivType.getTag() == 1) {
            rotateArrow(ivType, false);
        }
        if ((int) ivLabel.getTag() == 1) {
            rotateArrow(ivLabel, false);
        }
        if ((int) ivDynasty.getTag() == 1) {
            rotateArrow(ivDynasty, false);
        }
    }

    /**
     * Clears the selection in every cached group, not only the current filter.
     */
    final void clearSelection() {
        for (Map.Entry<String, List<Poetry>> entry : poetryGroups.entrySet()) {
            for (Poetry poetry : entry.getValue()) {
                poetry.setSelect(false);
            }
        }
    }

    private void refreshFilter() {
        // A missing key (null) and an empty cached list both count as empty here, so either one
        // triggers a fetch.
        if (ListUtils.isEmpty(poetryGroups.get(currentFilter))) {
            loadCategory(currentFilter);
        } else {
            showScreen(currentFilter);
        }
    }

    @Override
    public void onBackPressed() {
        if (flPop.getVisibility() == View.VISIBLE) {
            resetPopupState();
            flPop.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.llDismiss:
                resetPopupState();
                flPop.setVisibility(View.GONE);
                break;
            //类型
            case R.id.llType:
                // Example: with the type popup open, a dynasty tap closes the popup and returns,
                // and currentFilter stays as type.
                if (dismissPopupIfShown()) return;
                currentFilter = "类型";
                // The popup was closed on this path, so the flags were already reset and the
                // toggle sets this flag to true.
                typeExpanded = !typeExpanded;
                rotateArrow(ivType, typeExpanded);
                refreshFilter();
                break;
            //标签
            case R.id.llLabel:
                if (dismissPopupIfShown()) return;
                currentFilter = "作者";
                labelExpanded = !labelExpanded;
                rotateArrow(ivLabel, labelExpanded);
                refreshFilter();
                break;
            //朝代
            case R.id.llDynasty:
                if (dismissPopupIfShown()) return;
                currentFilter = "朝代";
                dynastyExpanded = !dynastyExpanded;
                rotateArrow(ivDynasty, dynastyExpanded);
                refreshFilter();
                break;
            case R.id.tvAll:
                // Shows every choice; tvAll is hidden because it has no further use.
                tvAll.setVisibility(View.GONE);
                screenAdapter.setExpanded(true);
                screenAdapter.refresh();
                break;
        }
    }


    @Override
    protected void initData() {
        label = getIntent().getStringExtra("label");
        text_title.setText("古诗文");
        loadPoetryList(label);
    }

    void loadPoetryList(String label) {
        ApiRequests.getInstance().queryByLabel(label, new PoetryContentCallback(this));
    }


    /**
     * poetries is not cleared here, so the keys are offsets into the whole accumulated list. For
     * example, two groups of 3 and 2 poems added to an empty list give {0: first name, 3: second
     * name} and 5 poems.
     */
    void addCategories(List<PoetryEntity> poetries) {
        sectionTitles.clear();
        for (PoetryEntity entity : poetries) {
            String cate_name = entity.getCate_name();
            List<Poetry> poetriesList = entity.getList();
            sectionTitles.put(this.poetries.size(), cate_name);
            this.poetries.addAll(poetriesList);
        }
    }

    void loadDynastyPoetries(String cate_name) {
        ApiRequests.getInstance().queryByCentury(cate_name, new PoetryListCallback(this));
    }

    void loadAuthorPoetries(String cate_name) {
        ApiRequests.getInstance().queryByAuthor(cate_name, new PoetryCategoryCallback(this));
    }


    /**
     * 选中
     */
    void selectItem(List<Poetry> list, int position) {
        // Leaves exactly the item at position selected; a position outside the list leaves none
        // selected.
        for (int i = 0; i < list.size(); i++) {
            Poetry item = list.get(i);
            if (i == position) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
    }


    /**
     * 展示赛选
     */
    void showScreen(String currentFilter) {
        // The key must map to a list, since addAll throws on null; refreshFilter only calls this
        // method for a non-empty cached list.
        List<Poetry> list = poetryGroups.get(currentFilter);
        screenItems.clear();
        screenItems.addAll(list);
        // Example: 12 choices collapse the grid and show tvAll, while 9 choices show them all.
        if (screenItems.size() > 9) {
            tvAll.setVisibility(View.VISIBLE);
            screenAdapter.setExpanded(false);
        } else {
            tvAll.setVisibility(View.GONE);
            screenAdapter.setExpanded(true);
        }
        screenAdapter.refresh();
        flPop.setVisibility(View.VISIBLE);
    }

    /**
     * 获取赛选列表
     */
    private void loadCategory(String currentFilter) {
        // The callback receives the filter key, so the response can be matched to the filter that
        // asked for it.
        ApiRequests.getInstance().queryByCategory(currentFilter, new PoetryTypeCallback(this, currentFilter));

    }


    /**
     * 展开动画
     */
    private void rotateArrow(ImageView imageView, boolean n) {
        // Tag 1 means the arrow points up after a 0→180° turn; false turns it from 180° back to
        // 0°. Each turn takes 300 ms.
        if (n) {
            imageView.setTag(1);
            ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 180);
            animator.setDuration(300);
            animator.addUpdateListener(new LearnChineseAnimatorListener(this));
            animator.start();
        } else {
            imageView.setTag(0);
            ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 180, 0);
            animator.setDuration(300);
            animator.addUpdateListener(new LearnChineseAnimatorListener(this));
            animator.start();
        }
    }

}
