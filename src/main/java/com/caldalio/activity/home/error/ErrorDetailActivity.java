/*
 * Shows one stored wrong question: the ErrorDetail passed in the intent has its content JSON
 * parsed into a QuestionEntity, which a SearchResultFragment displays together with the preview
 * URL. The bottom buttons move the question to another note, remove its mark after a confirm
 * dialog, change a font size that is broadcast through EventSender, and send the question bitmap
 * and font size to PrintActivitySubject through a sticky BitmapEvent. Printing is blocked until a
 * three-tick timer started in onCreate sets dataLoaded. A Message with code 10005 and arg1 1
 * closes the screen.
 */
package com.caldalio.activity.home.error;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivitySubject;
import com.caldalio.api.ApiRequests;
import com.caldalio.api.ResponseCallback;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.SearchResultFragment;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.ToastUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题详情 Activity
 */
public class ErrorDetailActivity extends BaseActivity {

    TextView text_title;
    ImageView image_back;
    FrameLayout content;
    ImageView image_right;
    LinearLayout layoutAddFont;
    LinearLayout layoutReduceFont;
    LinearLayout layoutRemove;
    LinearLayout layoutUnMark;
    ImageView ivReduceFont;
    ImageView ivAddFont;


    /**
     * Read from the intent ahead of super.onCreate, so it is in place before any base-class setup
     * that leads to init.
     */
    private ErrorDetail errorDetail;
    private SearchResultFragment searchFragment;
    private QuestionEntity question;

    private Disposable timerDisposable;
    /**
     * 判断数据是否加载完成
     */
    private boolean dataLoaded;

    private void startLoadTimer() {
        // interval starts at once and ticks every second, and take(3) stops it after the values 0,
        // 1 and 2. dataLoaded therefore turns true about two seconds after onCreate, whether or
        // not the fragment has finished.
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(3L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            LogUtil.log("===aLong===" + aLong);
                            if (aLong >= 2) {
                                dataLoaded = true;
                            }
                        }
                );


    }

    private void dismissDialog() {
        // dialog comes from the base class and is null until a dialog has been created.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Kept between 16 and 24 in steps of 2. From the start value 18, three add taps reach 24 and
     * any further tap returns early; two reduce taps reach 16.
     */
    private int fontSize = 18;

    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.layoutRemove:
                // Type 3, together with the note id and a list holding only this question's id, is
                // passed to SelectErrorNoteActivity.
                Intent intent = new Intent(this, SelectErrorNoteActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("subjectId", errorDetail.getWrongQuestionNoteId());
                ArrayList<Integer> list = new ArrayList<>();
                list.add(errorDetail.getId());
                intent.putIntegerArrayListExtra("list", list);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                break;
            case R.id.layoutUnMark:
                // deleteWrongQuestions takes a list, so the single id is wrapped in one.
                ArrayList<Integer> wrongIds = new ArrayList<>();
                wrongIds.add(errorDetail.getId());
                showUnmarkDialog(wrongIds);
                break;
            case R.id.image_right:
                // Taps in roughly the first two seconds only show a wait message.
                if (!dataLoaded) {
                    ToastUtils.show(activity, "数据加载中，请稍后");
                    return;
                }

                // All sticky events are cleared first, so the BitmapEvent posted below is the only
                // sticky event on the bus when PrintActivitySubject starts.
                EventBus.getDefault().removeAllStickyEvents();
                Bitmap bitmap = searchFragment.getQuestionBitmap();
                // If either the fragment's bitmap or question is null, an error tip is shown
                // instead of printing.
                if (bitmap == null || question == null) {
                    ToastUtils.show(activity, getResources().getString(R.string.print_error_tip));
                    return;
                }
                EventBus.getDefault().postSticky(new BitmapEvent(bitmap, question, this.fontSize));
                PrintActivitySubject.start(activity);
                break;

            case R.id.layoutAddFont:
                // 24 + 2 = 26 exceeds the limit, so a tap at 24 changes nothing. Otherwise the new
                // size is sent out under event code 100015.
                if (fontSize + 2 > 24) return;
                fontSize = fontSize + 2;

                if (fontSize == 16) {
                    ivReduceFont.setBackgroundResource(R.mipmap.ic_doc_reduce);

                } else {
                    ivReduceFont.setBackgroundResource(R.mipmap.ic_doc_reduce);
                }
                // At the upper limit the add icon is greyed.
                if (fontSize == 24) {
                    ivAddFont.setBackgroundResource(R.mipmap.ic_doc_add_grey);

                } else {
                    ivAddFont.setBackgroundResource(R.mipmap.ic_doc_add);
                }
                EventSender.send(100015, fontSize);

                break;
            case R.id.layoutReduceFont:
                // 16 - 2 = 14 is under the limit, so a tap at 16 changes nothing.
                if (fontSize - 2 < 16) return;
                fontSize = fontSize - 2;

                if (fontSize == 24) {
                    ivAddFont.setBackgroundResource(R.mipmap.ic_doc_add);

                } else {
                    ivAddFont.setBackgroundResource(R.mipmap.ic_doc_add);
                }
                // At the lower limit the reduce icon is greyed; any other size shows the normal
                // icon.
                if (fontSize == 16) {
                    ivReduceFont.setBackgroundResource(R.mipmap.ic_doc_reduce_gray);

                } else {
                    ivReduceFont.setBackgroundResource(R.mipmap.ic_doc_reduce);
                }

                EventSender.send(100015, fontSize);
                break;
        }
    }

    /**
     * Receives the result of the deleteWrongQuestions request started from the unmark dialog.
     */
    ResponseCallback markCallback = new ErrorDetailCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        errorDetail = (ErrorDetail) getIntent().getSerializableExtra("error");
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; onEvent below receives Message events only once this activity
        // is registered.
        registerEventBus();

        // 使用Rxjava 定时器实现
        startLoadTimer();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer if it has not finished its three ticks, so its subscriber no longer runs
        // after the screen is destroyed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final Message message) {
        switch (message.what) {

            case 10005:
                // Closes only when arg1 is 1; other values and other codes are ignored.
                if (message.arg1 == 1) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.title_error_detail);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        image_back.setOnClickListener(view -> finish());

        // The parsed question is used twice: as the fragment argument and in the print event.
        question = JsonUtils.fromJson(errorDetail.getWrongQuestionContent(), new QuestionEntityTypeReference(this));

        if (errorDetail != null) {
            searchFragment = SearchResultFragment.newInstance();

            Bundle bundle = new Bundle();

            bundle.putSerializable("search_result", question);
            bundle.putString("path", errorDetail.getPreviewUrl());

            searchFragment.setArguments(bundle);


            FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
            fragmentManager.add(R.id.content, searchFragment, SearchResultFragment.class.getName());
            // commitAllowingStateLoss commits even after the state has been saved, accepting that
            // the fragment add may be lost if the activity is restored.
            fragmentManager.commitAllowingStateLoss();
        }
    }

    /**
     * The confirm button dismisses the dialog and then sends the delete request with the given
     * ids; cancel only dismisses it.
     */
    private void showUnmarkDialog(ArrayList<Integer> unmarkErrors) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_subject_del_select, null);
        TextView tvContent = (TextView) dialogView.findViewById(R.id.tvContent);
        tvContent.setText(R.string.mark_cancel_tip);
        TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        tv_cancle.setOnClickListener(v -> dismissDialog());
        tv_sure.setOnClickListener(v -> {
            dismissDialog();
            ApiRequests.getInstance().deleteWrongQuestions(unmarkErrors, markCallback);
        });
        createDialog(dialogView);
    }
}
