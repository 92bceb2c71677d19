/*
 * Shows a sheet of mental-arithmetic questions for the label in the launching intent, with
 * question-count and font-size steppers, a reshuffle button and a print button. initData requests
 * questionCount questions through ApiRequests.queryCalculation with an ArithmeticDetailCallback,
 * and addQuestionViews lays them into llContent as a header plus rows of two. Font changes
 * re-render the held questions, while count changes and reshuffles issue a new request. Printing
 * snapshots mathScrollView on a worker thread and passes the processed image to PrintActivity as a
 * sticky BitmapEvent. There is no static start helper, so callers supply the "label" extra
 * themselves.
 */
package com.caldalio.activity.home.math;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.activity.OpenCvImageProcessor;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.entity.KouSuan;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.apache.http.util.TextUtils;
import org.greenrobot.eventbus.EventBus;

public class ArithmeticDetailActivity extends BaseActivity {
    /**
     * Ordered largest to smallest. Each stepper index runs 0 to 4 with the last entry as the
     * default, so stepping toward 0 raises the value.
     */
    public static final List<Integer> FONT_SIZES;
    public static final List<Integer> QUESTION_COUNTS;
    ImageView fontsizeAdd;
    TextView fontsizeNum;
    ImageView fontsizeReduce;
    ImageView imageRight;
    LinearLayout layNoData;
    LinearLayout llContent;
    private String label;
    ScrollView mathScrollView;
    List<KouSuan> questions = new ArrayList();
    ImageView questionAdd;
    TextView questionNum;
    ImageView questionReduce;
    TextView textTitle;
    /**
     * fontSize 24 and questionCount 20 equal the index-4 entries of FONT_SIZES and
     * QUESTION_COUNTS, which is where the index fields start.
     */
    private int fontSize = 24;
    private int questionCount = 20;
    private int questionIndex = 4;
    private int fontSizeIndex = 4;

    static {
        Integer[] numArr = new Integer[5];
        numArr[0] = 100;
        numArr[1] = 60;
        numArr[2] = 50;
        numArr[3] = 30;
        numArr[4] = 20;
        QUESTION_COUNTS = Arrays.asList(numArr);
        Integer[] numArr2 = new Integer[5];
        numArr2[0] = 32;
        numArr2[1] = 30;
        numArr2[2] = 28;
        numArr2[3] = 26;
        numArr2[4] = 24;
        FONT_SIZES = Arrays.asList(numArr2);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // From fontSizeIndex 2 (28), add gives index 1 (30), and another add gives 0 (32). At
            // 0 the add icon turns disabled and further clicks return early.
            case R.id.fontsize_add:
                int i = this.fontSizeIndex;
                if (i == 0) {
                    return;
                }
                this.fontSizeIndex = i - 1;
                this.fontSize = FONT_SIZES.get(this.fontSizeIndex).intValue();
                if (this.fontSize == 32) {
                    this.fontsizeAdd.setImageResource(R.mipmap.ic_math_font_add_disable);
                }
                this.fontsizeReduce.setImageResource(R.mipmap.ic_math_font_reduce);
                refreshContent();
                return;
            // Reduce walks back toward index 4. Reaching 24 disables the reduce icon and restores
            // the add icon, and then the held questions are redrawn at the new size.
            case R.id.fontsize_reduce:
                int i2 = this.fontSizeIndex;
                if (i2 == 4) {
                    return;
                }
                this.fontSizeIndex = i2 + 1;
                this.fontSize = FONT_SIZES.get(this.fontSizeIndex).intValue();
                if (this.fontSize == 24) {
                    this.fontsizeReduce.setImageResource(R.mipmap.ic_math_font_reduce_disable);
                }
                this.fontsizeAdd.setImageResource(R.mipmap.ic_math_font_add);
                refreshContent();
                return;
            case R.id.image_back:
                finish();
                return;
            case R.id.image_right:
                // Bitmap capture and processing happen on a pool thread. Only the sticky post and
                // the PrintActivity launch run back on the UI thread.
                Executors.newCachedThreadPool().execute(() -> {
                    Bitmap scrollViewBitmap = BitmapUtil.getScrollViewBitmap(mathScrollView);
                    // The bitmap is processed by thresholdBitmap with argument 21, and the print
                    // screen is launched with image mode false.
                    Bitmap bitmap = OpenCvImageProcessor.thresholdBitmap(activity, scrollViewBitmap, 21);
                    runOnUiThread(() -> {
                        // A null result ends the action silently. Otherwise the bitmap is posted
                        // sticky so PrintActivity can still pick it up after it starts.
                        if (bitmap != null) {
                            EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
                            PrintActivity.launchWithImageMode(activity, false);
                        }
                    });
                });
                return;
            case R.id.iv_math_exchange:
                // Drops the held questions and requests a new set of the current size.
                this.questions.clear();
                initData();
                return;
            // From questionIndex 4 (20), add moves to index 3 (30) and requests 30 questions at
            // once. At index 0 (100) the click is ignored.
            case R.id.question_add:
                int i3 = this.questionIndex;
                if (i3 == 0) {
                    return;
                }
                this.questionIndex = i3 - 1;
                this.questionCount = QUESTION_COUNTS.get(this.questionIndex).intValue();
                initData();
                if (this.questionCount == 100) {
                    this.questionAdd.setImageResource(R.mipmap.ic_math_add_disable);
                }
                this.questionReduce.setImageResource(R.mipmap.ic_math_reduce);
                this.questionNum.setText(this.questionCount + "");
                return;
            // Reducing from index 3 (30) returns to index 4 (20), requests 20 questions and
            // disables the reduce icon.
            case R.id.question_reduce:
                int i4 = this.questionIndex;
                if (i4 == 4) {
                    return;
                }
                this.questionIndex = i4 + 1;
                this.questionCount = QUESTION_COUNTS.get(this.questionIndex).intValue();
                initData();
                if (this.questionCount == 20) {
                    this.questionReduce.setImageResource(R.mipmap.ic_math_reduce_disable);
                }
                this.questionAdd.setImageResource(R.mipmap.ic_math_add);
                this.questionNum.setText(this.questionCount + "");
                return;
            default:
                return;
        }
    }

    @Override
    protected void initData() {
        // The callback receives the result. label is whatever the intent's "label" extra held,
        // possibly null.
        ApiRequests.getInstance().queryCalculation(this.label, this.questionCount, new ArithmeticDetailCallback(this));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        this.textTitle.setText("练口算");
        this.imageRight.setVisibility(View.VISIBLE);
        this.imageRight.setImageResource(R.mipmap.icon_print);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_math_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so label is already set while the base class's creation
        // runs.
        this.label = getIntent().getStringExtra("label");
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs at least one question, because the header title is read from questions.get(0);
     * refreshContent guards this. The header uses item_kousuan_header with gradetitle and
     * tvMathNum, and rows are appended without clearing llContent first.
     */
    final void addQuestionViews() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_kousuan_header, null);
        TextView title = (TextView) view.findViewById(R.id.gradetitle);
        TextView num = (TextView) view.findViewById(R.id.tvMathNum);
        title.setText(this.questions.get(0).getCalculationLabel());
        num.setText("题目数量：" + this.questions.size());
        this.llContent.addView(view);
        // two questions per row
        for (int i = 0; i < this.questions.size() / 2; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_kousuan, null);
            TextView math1 = (TextView) itemView.findViewById(R.id.mathContent);
            TextView math2 = (TextView) itemView.findViewById(R.id.mathContent2);
            // Row i pairs questions 2i and 2i+1. 30 questions give 15 rows, the last showing
            // questions 28 and 29.
            String subject1 = this.questions.get(2 * i).getSubject();
            String subject2 = this.questions.get(2 * i + 1).getSubject();
            if (!TextUtils.isEmpty(subject1)) {
                // Blanks replace {{tag}}. Null or empty subjects leave the TextView untouched.
                math1.setText(subject1.replace("{{tag}}", "___"));
            }
            if (!TextUtils.isEmpty(subject2)) {
                math2.setText(subject2.replace("{{tag}}", "___"));
            }
            math1.setTextSize(this.fontSize);
            math2.setTextSize(this.fontSize);
            this.llContent.addView(itemView);
        }
    }

    private void refreshContent() {
        // Clearing first is what lets the font buttons call this repeatedly without stacking
        // copies of the sheet.
        this.llContent.removeAllViews();
        if (!this.questions.isEmpty()) {
            addQuestionViews();
        }
        this.fontsizeNum.setText(this.fontSize + "");
    }
}
