/*
 * The home screen of the classic-poetry section. It sets up the title bar, starts a search when
 * the keyboard's search action fires, and routes clicks by view id.
 * LearnChineseActivity_ViewBinding fills the three view fields and wires the click listeners. The
 * back button finishes the screen. The right text opens LearnCollectActivity only when a user
 * token exists. Each of the nine tiles opens LearnChineseListActivity with its own fixed category
 * label.
 */
package com.caldalio.activity.home.learnChinese;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.utils.UserSession;

/**
 * 学古诗 主页面
 */
public class LearnChineseActivity extends BaseActivity {


    /**
     * These fields are assigned by LearnChineseActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    TextView textRight;
    TextView text_title;
    EditText etSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_chinese;
    }

    @Override
    protected void initData() {


    }

    /**
     * Reads the query from etSearch. An empty box does nothing. Any other text, including text
     * made only of spaces, opens PoemSearchResultListActivity with the text exactly as typed.
     */
    private void searchPoem() {
        String poemName = etSearch.getText().toString();

        if (TextUtils.isEmpty(poemName)) {
            return;
        }

        PoemSearchResultListActivity.start(activity, poemName);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The right-hand text is made visible here because it is the entry point to the collection
        // screen handled in onClick.
        textRight.setVisibility(View.VISIBLE);
        textRight.setText(R.string.user_mark);
        text_title.setText("学古诗");

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                searchPoem();
            }
            // Returning false reports the action as not consumed, so the system's default handling
            // still runs after the search starts.
            return false;
        });


    }

    public void onClick(View view) {
        // Ids that are not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;

            case R.id.text_right:

                // Without a token, LoginNewActivity is passed to ActivityUtils.startActivity and the collect screen is
                // not opened.
                if (!UserSession.hasToken()) {
                    ActivityUtils.startActivity(LoginNewActivity.class);
                    return;
                }

                startActivity(new Intent(this, LearnCollectActivity.class));

                break;

            // Each tile passes a fixed label. For example, ll_one sends "小学古诗" to
            // LearnChineseListActivity as its page type.
            case R.id.ll_one:

                openPoemList("小学古诗");

                break;
            case R.id.ll_two:
                openPoemList("初中古诗");

                break;
            case R.id.ll_three:
                openPoemList("高中古诗");

                break;
            case R.id.ll_four:
                openPoemList("小学文言");

                break;
            case R.id.ll_five:
                openPoemList("初中文言");

                break;
            case R.id.ll_six:
                openPoemList("高中文言");

                break;
            case R.id.ll_seven:
                openPoemList("唐诗三百");
                break;
            case R.id.ll_eight:
                openPoemList("古诗三百");

                break;
            case R.id.ll_nine:
                openPoemList("宋词三百");

                break;
        }
    }

    /**
     * The single place that opens the list screen. The label is forwarded unchanged.
     */
    private void openPoemList(String pageType) {
        LearnChineseListActivity.start(this, pageType);
    }
}
