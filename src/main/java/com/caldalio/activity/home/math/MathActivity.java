/*
 * Math home screen. Its search box launches FormulaListActivity with the typed keyword. The four
 * click listeners set up in MathActivity_ViewBinding all call onViewClicked, which picks the
 * action from the clicked view's id.
 */
package com.caldalio.activity.home.math;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.activity.setting.FavoriteActivity;

/**
 * Description: 数学 <br>
 */
public class MathActivity extends BaseFragmentActivity {
    ImageView ivStudyTop;
    EditText etStudy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initStatusBar();
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_math;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivStudyTop.setBackgroundResource(R.mipmap.icon_study_math_top);
        etStudy.setHint("请输入关键字如:单调函数");

        // Only the IME search action acts, and only on non-empty text; returning false leaves the
        // event unconsumed, so the editor's default handling still runs.
        etStudy.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = etStudy.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    FormulaListActivity.launch(activity, key);
                }
            }
            return false;
        });
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        Intent intent = null;
        // Dispatch is by view id, so each id bound in MathActivity_ViewBinding needs a case here;
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.layoutGongShi:
                MathFormMulaActivity.start(activity);
                break;
            case R.id.layoutKouSuan:
                ArithmeticNewActivity.launch(activity);
                break;
            case R.id.tvMark:
                intent = new Intent(activity, FavoriteActivity.class);
                // This entry point passes the integer extra "tag" with value 2 to the favorites
                // screen.
                intent.putExtra("tag", 2);
                ActivityUtils.startActivity(intent);
                break;
        }
    }

}
