/*
 * Runs a poem search screen with a list of recent searches. loadHistory reads the history from
 * CacheUtils as an "&"-joined string, then wires the history list and the keyboard search action.
 * onDestroy writes the history back in the same format. Searching needs non-empty text and opens
 * WebActivity with a URL built from the first character of the text. onResume adds the field's
 * current text to the history, newest first, at most ten entries, with a repeated word moved to
 * the front.
 */
package com.caldalio.activity.home.learnChinese;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.caldalio.activity.WebActivity;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.SearchHistoryAdapter;
import com.caldalio.utils.CacheUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class LearnChineseSearchActivity extends BaseActivity {
    EditText etSearch;

    TextView tvSearch;

    RecyclerView recyclerView;

    TextView tvClean;

    private SearchHistoryAdapter historyAdapter;

    /**
     * Newest first; the same list object is shown by historyAdapter, so every change is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<String> history;

    /**
     * Cache key for the "&"-joined history string.
     */
    private static String HISTORY_KEY = "SEARCH_HISTORY";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_chinese_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * 搜索跳转
     */
    private void openSearchResult(String word) {
        // Only the first character reaches the URL: a search for "静夜思" sends "静". Empty text only
        // shows a toast.
        if (word.length() > 0) {
            String jsUrl = "https://learn.example/api/lang/index?flag=test&value=" + word.substring(0, 1);
            WebActivity.startWithPrint(activity, jsUrl, true);
        } else {
            com.blankj.utilcode.util.ToastUtils.showLong("请输入搜索内容");
        }
    }


    /**
     * 搜索标签
     */
    private void setupHistoryList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        historyAdapter = new SearchHistoryAdapter(this, history);
        // The delete flag separates the row's delete action, which removes the entry, from a tap
        // on the row, which searches for it again.
        historyAdapter.setOnItemClickListener((view, position, delete) -> {
            if (delete) {
                history.remove(position);
                historyAdapter.notifyDataSetChanged();
                //判断是否有数据
                if (history.size() == 0) {
                    tvClean.setVisibility(View.GONE);
                }
            } else {
                String s = history.get(position);
                openSearchResult(s);
            }
        });
        recyclerView.setAdapter(historyAdapter);
        recyclerView.setLayoutManager(manager);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                // Clears the history in memory only; onDestroy persists the empty list as "".
                history.clear();
                historyAdapter.notifyDataSetChanged();
                tvClean.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                openSearchResult(etSearch.getText().toString().trim());
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Joined with a trailing "&", so [a, b] is stored as "a&b&" and an empty history as "".
        StringBuilder builder = new StringBuilder();
        for (String s : history) {
            builder.append(s).append("&");
        }
        CacheUtils utils = CacheUtils.getInstance();
        utils.put(HISTORY_KEY, builder.toString());
        utils.save();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records whatever is left in the search field, so a query run before opening WebActivity
        // is added when the user comes back.
        saveHistory(etSearch.getText().toString().trim());
    }

    @Override
    protected void initData() {
        loadHistory();
    }

    public void loadHistory() {
        history = new ArrayList<>();
        String historyStr = CacheUtils.getInstance().getString(HISTORY_KEY, "");
        // split drops trailing empty strings, so "a&b&" reads back as [a, b]; both "" and "&" mean
        // no history.
        if (!"".equals(historyStr) && !"&".equals(historyStr)) {
            String[] split = historyStr.split("&");
            if (split.length > 0) {
                history.addAll(Arrays.asList(split));
            }
            //判断是否有数据
            if (history.size() == 0) {
                tvClean.setVisibility(View.GONE);
            } else {
                tvClean.setVisibility(View.VISIBLE);
            }
        } else {
            tvClean.setVisibility(View.GONE);
        }
        // The adapter is created after history is filled, so it wraps the loaded list.
        setupHistoryList();
        setupSearchAction();
    }

    public void setupSearchAction() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the search opens the next screen.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    openSearchResult(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Blank words are ignored. A new word with 10 entries already present drops the last entry
     * before inserting at 0, so the list stays at 10. A known word is removed and re-added at the
     * front, so the size does not change.
     */
    private void saveHistory(String word) {
        if (word.length() > 0) {
            if (!history.contains(word)) {
                if (history.size() > 9) {
                    history.remove(history.size() - 1);
                    history.add(0, word);
                } else {
                    history.add(0, word);
                }
            } else {
                //移除之前的 并重新添加
                history.remove(word);
                history.add(0, word);
            }
            tvClean.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataSetChanged();
        }
    }

}
