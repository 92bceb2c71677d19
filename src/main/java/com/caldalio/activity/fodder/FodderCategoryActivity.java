/*
 * Hosts a CategoryDialogFragment over an otherwise empty layout and saves the categories picked in
 * it to the cache when the screen closes. The starting category arrives as an int extra through
 * start() and is passed to the dialog in init. finish() turns the dialog's selection into a
 * comma-separated id string before storing it.
 */
package com.caldalio.activity.fodder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.benyou.luckprint.R;
import com.caldalio.activity.App;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.fodder.Category;
import com.caldalio.fragment.CategoryDialogFragment;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

import java.util.List;

public class FodderCategoryActivity extends BaseActivity {
    private int currentCategory;
    private CategoryDialogFragment categoryDialog;

    public static void start(Context context, int currentCategory) {
        Intent intent = new Intent(context, FodderCategoryActivity.class);
        intent.putExtra("currentCategory", currentCategory);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        categoryDialog = CategoryDialogFragment.newInstance(currentCategory);
        categoryDialog.show(getSupportFragmentManager(), "demoBottom");
    }

    @Override
    public void finish() {
        App.setVisitorMode(true);
        // Each id is followed by a comma, so ids 3 and 7 give "3,7,", and an empty selection
        // stores an empty string.
        List<Category> selected = categoryDialog.selectedCategories;
        StringBuilder str = new StringBuilder();
        for (Category category : selected) {
            str.append("" + category.getId());
            str.append(",");
        }
        CacheUtils cache = CacheUtils.getInstance();
        cache.put(UserSession.getHotCategoryListKey(activity), (Object) str.toString());
        cache.apply();

        LogUtil.d("==finish====");
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so it is already set if the base class's creation path calls
        // init. A missing extra gives 0.
        currentCategory = getIntent().getIntExtra("currentCategory", 0);
        super.onCreate(savedInstanceState);
    }
}
