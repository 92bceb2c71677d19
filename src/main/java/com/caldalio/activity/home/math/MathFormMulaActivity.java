/*
 * Shows math formula pages in a ViewPager with matching tabs. The adapter reads the fragments list
 * for pages and the gradeSubjectTypes list for tab titles, so those two lists decide what appears.
 * initData shows a loading indicator and queries subjects for the current gradeType through
 * MathSubjectCallback. Tapping the title opens a three-option picker that changes gradeType and
 * the title text, then queries again.
 */
package com.caldalio.activity.home.math;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.SubjectType;
import com.caldalio.utils.LogUtil;
import com.caldalio.views.OptionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MathFormMulaActivity extends BaseActivity {

    ViewPager fodderViewpager;
    TabLayout tabLayout;
    TextView text_title;

    int currentPage;
    FormulaPagerAdapter pagerAdapter;
    /**
     * Backs getCount and getItem; gradeSubjectTypes must hold at least as many entries, or
     * getPageTitle indexes past its end.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<SubjectType.GradeSubjectTypeListBean> gradeSubjectTypes = new ArrayList<>();
    private OptionListAdapter subjectPicker;
    // Grade level sent with the formula query; changed by the subject picker
    int gradeType = 8;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_formula;
    }


    @Override
    protected void initData() {
        showLoading();
        // The grade goes out as a decimal string, e.g. gradeType 5 becomes "5"; the second
        // argument is always "1".
        ApiRequests.getInstance().queryBySubject(gradeType + "", "1", new MathSubjectCallback(this));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setupViewPager();
    }

    /**
     * Shared by the title and back listeners; any other view id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_title:
                showSubjectDialog();
                break;
            default:
                break;
        }
    }

    private void showSubjectDialog() {
        // The picker is built on first use and reused afterwards, so its options are fixed from
        // then on.
        if (subjectPicker == null) {
            List<String> options = new ArrayList<>();
            options.add("小学数学");
            options.add("初中数学");
            options.add("高中数学");
            // this is the activity whose gradeType the picker changes, while the inherited
            // activity field serves as the adapter's Context.
            subjectPicker = new SubjectPickerDialogListener(this, activity, options);

        }
        subjectPicker.show();
    }

    private void setupViewPager() {
        pagerAdapter = new FormulaPagerAdapter(getSupportFragmentManager());
        fodderViewpager.setAdapter(pagerAdapter);
        fodderViewpager.addOnPageChangeListener(new MathFormulaPageChangeListener(this));
        // Tab titles come from getPageTitle, and true makes the tabs refresh when the adapter's
        // data changes.
        tabLayout.setupWithViewPager(fodderViewpager, true);
    }

    class FormulaPagerAdapter extends FragmentStatePagerAdapter {
        public FormulaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            LogUtil.log("====destroyItem==" + position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // For example, position 2 takes its title from the third grade subject type.
            return gradeSubjectTypes.get(position).getTypeName();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 (POSITION_NONE) makes every page get recreated on refresh
            return -2;
        }
    }

    /**
     * Builds a plain explicit intent with no extras, so the screen always opens at the default
     * gradeType 8.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, MathFormMulaActivity.class);
        activity.startActivity(intent);
    }
}
