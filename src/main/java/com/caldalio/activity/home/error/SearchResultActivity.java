/*
 * Shows search results as up to five pages, one SearchResultFragment per question, with numbered
 * tabs, font-size buttons, printing and saving to an error notebook. Input arrives as a sticky
 * ResultBitmapEvent that fills bitmap and questions when onCreate registers with EventBus. For
 * fresh results initData uploads bitmap and keeps the path for the notebook action, while a timer
 * blocks printing for about three seconds. onDestroy clears sticky events, unregisters and
 * disposes the timer.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivitySubject;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.entity.event.ResultBitmapEvent;
import com.caldalio.fragment.SearchResultFragment;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.ImageUploader;
import com.caldalio.utils.ToastUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActivity {
    ImageView image_back;
    TabLayout tab_layout;
    ViewPager view_pager;
    TextView tv_title;
    LinearLayout layoutReStartCamera, layoutAddFont;
    LinearLayout layoutReduceFont;
    ImageView ivReduceFont, ivAddFont;
    /**
     * onClick uses this as an index into both the fragment manager's list (print) and questions
     * (mark), so the two must line up page for page.
     */
    int currentIndex;//当前显示页的下标
    TextView tv_content;
    /**
     * Set by setupPages to the last loop index reached: 3 questions give 2, so every page stays
     * alive; 7 questions stop the loop at 5.
     */
    private int offscreenPageLimit;
    private boolean isHistory;
    /**
     * Kept within 16 to 24 in steps of 2; print sends the current value.
     */
    private int fontSize = 18;
    private boolean dataLoaded;
    private Disposable countdownSubscription;
    private Bitmap bitmap;//相册拍摄结果
    private List<QuestionEntity> questions;
    /**
     * Filled by the upload listener; stays null for history results and until the upload reports a
     * path.
     */
    private String imagePath;
    private SearchResultPagerAdapter pagerAdapter;//搜图pageradapter

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    /**
     * The sticky ResultBitmapEvent must already be posted, as the OCR result listener does before
     * calling this; isHistory true skips the upload.
     */
    public static void start(Context context, boolean isHistory) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("isHistory", isHistory);
        context.startActivity(intent);
    }

    /**
     * 启动3秒计时器，计时结束前打印时提示数据加载中
     */
    private void startLoadTimer() {
        // interval emits 0, 1, 2, 3 starting at once and take(4) completes after 3, so dataLoaded
        // turns true after about three seconds; values are observed on the main thread, where
        // onClick reads the flag.
        countdownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(4L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong >= 3) {
                        dataLoaded = true;
                    }
                });
    }

    @Override
    protected void initData() {
        if (!isHistory) {
            ImageUploader uploader = ImageUploader.getInstance();
            ImageUploader.setListener(path -> imagePath = path);
            uploader.upload(bitmap, activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate lets EventBus hand over the sticky event during
        // registration, so bitmap and questions are set before any init work super.onCreate
        // starts.
        registerEventBus();
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        super.onCreate(savedInstanceState);
        startLoadTimer();
    }

    /**
     * 处理刷新事件
     *
     * @param event 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent event) {
        if (event.getType() == 0) {
            Drawable noSelect = getResources().getDrawable(R.mipmap.icon_star_yes);
            noSelect.setBounds(0, 0, noSelect.getMinimumWidth(), noSelect.getMinimumHeight());
        }
    }

    /**
     * 获取题目信息为实现数据回显做准备
     *
     * @param event 结果封装的事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(ResultBitmapEvent event) {
        // Each part is kept only when present; a null list leaves questions null, and init then
        // shows neither pages nor the empty message.
        if (event != null && event.getBitmap() != null) {
            bitmap = event.getBitmap();
        }
        if (event != null && event.getList() != null) {
            questions = event.getList();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Three cases: a non-empty list builds pages and tabs, an empty list shows tv_content, and
        // a null list leaves the layout as is.
        if (questions != null && questions.size() > 0) {
            if (view_pager != null) {
                setupPages(view_pager, questions);
                view_pager.setOffscreenPageLimit(offscreenPageLimit);
            }
            tab_layout.setupWithViewPager(view_pager);
            // With the indicator transparent, the selected tab is marked by its custom view's
            // white text and oval background.
            tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));

            if (questions.size() == 1) {
                tv_title.setText(getResources().getString(R.string.search_result));
                tv_title.setVisibility(View.VISIBLE);
            }
            // Capped at five like setupPages, since getTabAt returns null past the tab count.
            // Labels are 1-based (index 0 shows "1"), and only the first tab starts styled as
            // selected because the pager opens on page 0.
            for (int i = 0; i < questions.size() && i != 5; i++) {
                TabLayout.Tab tab = tab_layout.getTabAt(i);
                tab.setCustomView(R.layout.item_tab);
                View rl_item = tab.getCustomView();
                TextView text_view = rl_item.findViewById(R.id.text_tab);

                text_view.setText((1 + i) + "");
                if (i == 0) {
                    text_view.setTextColor(Color.WHITE);
                    text_view.setBackgroundResource(R.drawable.shape_oval_main);
                }
            }
            tab_layout.addOnTabSelectedListener(new SearchResultTabListener(this));
        } else if (questions != null && questions.size() == 0) {
            tv_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
     * visible page is resumed.
     */
    private void setupPages(ViewPager viewPager, List<QuestionEntity> questions) {
        pagerAdapter = new SearchResultPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < questions.size(); i++) {
            // Assigned before the break check, so with 7 questions it ends at 5 while only pages 0
            // to 4 are added.
            offscreenPageLimit = i;
            if (i == 5) {
                break;
            }
            Fragment fragment = SearchResultFragment.newInstance();
            Bundle args = new Bundle();
            args.putSerializable("search_result", questions.get(i));
            fragment.setArguments(args);
            pagerAdapter.addFragment(fragment);
        }
        viewPager.setAdapter(pagerAdapter);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPrint:
                if (!dataLoaded) {
                    ToastUtils.show(activity, "\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e");
                    break;
                }

                // Relies on the fragment manager's list holding the pager pages in order; an index
                // past its end does nothing, and a page lacking question or image shows the print
                // error toast.
                List<Fragment> list = getSupportFragmentManager().getFragments();
                if (list != null) {
                    if (list.size() > currentIndex) {
                        Fragment fragment = list.get(currentIndex);
                        SearchResultFragment resultFragment = (SearchResultFragment) fragment;
                        QuestionEntity entity = resultFragment.getQuestion();
                        Bitmap bitmap = resultFragment.getQuestionBitmap();
                        if (bitmap != null && entity != null) {
                            // Sticky so the print screen can read bitmap, question and font size
                            // after it starts.
                            EventBus.getDefault().postSticky(new BitmapEvent(bitmap, entity, fontSize));
                            PrintActivitySubject.start(activity);
                        } else {
                            ToastUtils.show(activity, getResources().getString(R.string.print_error_tip));
                        }
                    }
                }
                break;
            // Back and restart-camera both just close this screen.
            case R.id.image_back:
                finish();
                break;
            case R.id.layoutReStartCamera:
                finish();
                break;
            case R.id.layoutAddFont:
                // Example: 22 becomes 24, the add icon turns grey and 24 is posted; another tap
                // computes 26, clamps to 24 and returns without posting.
                fontSize = fontSize + 2;
                if (fontSize > 24) {
                    fontSize = 24;
                    return;
                }
                ivReduceFont.setBackgroundResource(R.mipmap.ic_doc_reduce);
                if (fontSize == 24) {//已达到最大字号
                    ivAddFont.setBackgroundResource(R.mipmap.ic_doc_add_grey);
                } else {
                    ivAddFont.setBackgroundResource(R.mipmap.ic_doc_add);
                }
                //增大字号
                EventSender.post(100015, fontSize);
                break;
            case R.id.layoutReduceFont:
                // Example: 18 becomes 16 and the reduce icon turns grey; another tap computes 14,
                // clamps to 16 and returns without posting.
                fontSize = fontSize - 2;
                if (fontSize < 16) {
                    fontSize = 16;
                    return;
                }
                ivAddFont.setBackgroundResource(R.mipmap.ic_doc_add);
                if (fontSize == 16) {//已达到最小字号
                    ivReduceFont.setBackgroundResource(R.mipmap.ic_doc_reduce_gray);
                } else {
                    ivReduceFont.setBackgroundResource(R.mipmap.ic_doc_reduce);
                }

                EventSender.post(100015, fontSize);
                break;
            case R.id.layoutMark:
                // The question goes as JSON with type 2 and imagePath, which is still null if the
                // upload has not reported back.
                if (questions != null && questions.size() > 0) {
                    //跳转至选择错题本
                    String data = GsonUtils.toJson(questions.get(currentIndex));
                    SelectErrorNoteActivity.start(activity, data, ""
                            , imagePath, 2);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Clears every sticky event on the default bus, so a later instance does not receive these
        // results again.
        EventBus.getDefault().removeAllStickyEvents();
        //注销订阅粘性事件
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        //取消计时器，防止内存泄漏
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
    }

    /**
     * Holds the pages in insertion order. getItem returns the page at a position and getCount returns how many
     * were added.
     */
    class SearchResultPagerAdapter extends FragmentPagerAdapter {
        /**
         * setupPages adds every page before setAdapter; later additions would need
         * notifyDataSetChanged to be seen.
         */
        private final List<Fragment> fragments = new ArrayList<>();

        public SearchResultPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
