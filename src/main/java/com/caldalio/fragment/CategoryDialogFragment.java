/*
 * Bottom sheet for arranging categories into two grids: rvCategory, driven by chosenAdapter, shows
 * unselectedCategories, and rvHotCategory, driven by hotAdapter, shows selectedCategories. The
 * full list comes from the cache as JSON and the selected ids as a comma-separated string. Taps
 * move a category from one list to the other, and a tap moves it out of rvCategory only while edit
 * mode is on. onViewCreated binds views, then builds the adapters, then loads data; that order is
 * required because loading pushes lists into the adapters.
 */
package com.caldalio.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseBottomSheetDialog;
import com.caldalio.adapter.CategoryAdapter;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.fodder.Category;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class CategoryDialogFragment extends BaseBottomSheetDialog {

    /**
     * Read from the arguments, defaulting to 0; passed to chosenAdapter as its type when a
     * category moves back out of the selected grid.
     */
    private int currentCategory;

    private CategoryAdapter chosenAdapter;
    private CategoryAdapter hotAdapter;
    private int editMode;



    private List<Category> allCategories = new ArrayList<>();

    private List<Category> unselectedCategories = new ArrayList<>();
    public List<Category> selectedCategories = new ArrayList<>();


    RecyclerView rvHotCategory;
    TextView deleteCatery;
    RecyclerView rvCategory;


    public static CategoryDialogFragment newInstance(int currentCategory) {
        CategoryDialogFragment categoryDialogFragment = new CategoryDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("currentCategory", currentCategory);
        categoryDialogFragment.setArguments(bundle);

        return categoryDialogFragment;
    }


    private void loadUserCategories() {
       
        Bundle bundle = getArguments();
        currentCategory = bundle.getInt("currentCategory", 0);
        String categorys = CacheUtils.getInstance().getString(UserSession.getCategoryListKey(getActivity()), "");
       
        if (!TextUtils.isEmpty(categorys)) {
            // Any exception from parsing or from restoring the selection lands in the empty catch,
            // such as a non-numeric id in the hot string. The lists then keep whatever was added
            // before the throw.
            try {
                MqListResult<Category> result = JsonUtils.fromJson(categorys, new MyReferenceTypeCallback(this));
                if (allCategories != null) {
                    List<Category> list = result.getData();
                    allCategories.addAll(list);
                    restoreSelectedCategories();
                }
            } catch (Exception e) {
            }
        
        } else {
            // Nothing cached: both grids stay empty.
            LogUtil.log("==getUserCategoryKey==empty=");
        }
    }
    
    private void initRecyclerViews() {
        
        
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        rvCategory.setLayoutManager(gridLayoutManager);
        
        
        chosenAdapter = new CategoryAdapter(getActivity());
        rvCategory.setAdapter(chosenAdapter);
        new CategoryClickListener(this);
        
        // in edit mode a tapped category moves into the selected list
        chosenAdapter.setItemClickListener((view, object) -> {
            // The click object is the tapped position within unselectedCategories.
            int index = (Integer) object;

            // Outside edit mode, taps in this grid do nothing.
            if (editMode != 0) {
                selectedCategories.add(unselectedCategories.get(index));
                unselectedCategories.remove(index);
                hotAdapter.setModeAndCategories(2, selectedCategories);

            }
        });
        
        
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        rvHotCategory.setLayoutManager(gridLayoutManager2);
      
        hotAdapter = new CategoryAdapter(getActivity());
        rvHotCategory.setAdapter(hotAdapter);
        hotAdapter.setItemClickListener((view, object) -> {
            // Unlike the other grid, this one moves the tapped category back regardless of
            // editMode.
            int index = (Integer) object;

            unselectedCategories.add(selectedCategories.get(index));
            selectedCategories.remove(index);
            chosenAdapter.setCategoriesAndType(unselectedCategories, currentCategory);

        });
    }

    /**
     * Builds both lists from allCategories. With ids 1,2,3,4 and a cached hot string "3,1",
     * selected becomes [3,1] in the cached order and unselected becomes [2,4]. Without a hot
     * string every category starts unselected and hotAdapter is not given a list.
     */
    private void restoreSelectedCategories() {
        String hotCategorys = CacheUtils.getInstance().getString(UserSession.getHotCategoryListKey(getContext()), "");
        if (!TextUtils.isEmpty(hotCategorys)) {
            unselectedCategories.addAll(allCategories);
            List<Category> ws = new ArrayList<>();
            String[] category = hotCategorys.split(",");
            for (int i = 0; i < category.length; i++) {
                for (int y = 0; y < allCategories.size(); y++) {
                    Category category1 = allCategories.get(y);
                    int id = category1.getId();
                    // A repeated id in the cached string adds the category twice to
                    // selectedCategories, while its removal from unselectedCategories takes effect
                    // once. An id not found in allCategories is skipped.
                    if (id == Integer.valueOf(category[i])) {
                        ws.add(category1);
                    }
                }
            }
            for (Category ww : ws) {
                unselectedCategories.remove(ww);
                selectedCategories.add(ww);
            }

            chosenAdapter.setCategoriesAndType(unselectedCategories, 0);
            hotAdapter.setModeAndCategories(2, selectedCategories);
        } else {
            unselectedCategories.addAll(allCategories);
            chosenAdapter.setCategoriesAndType(unselectedCategories, 0);
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
    }


    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.deleteCatery:
                // Toggles between 0 and 1; the label and chosenAdapter follow the new mode.
                editMode = editMode == 0 ? 1 : 0;
                deleteCatery.setText(editMode == 0 ? "编辑" : "完成");
                chosenAdapter.setMode(editMode);
                break;

            case R.id.ivBack:

                // Finishes the hosting activity rather than only dismissing this sheet.
                getActivity().finish();
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Must run first so the RecyclerView fields are set before initRecyclerViews uses them.
        ButterKnife.bind(this, view);
        initRecyclerViews();
        loadUserCategories();
    }
}
