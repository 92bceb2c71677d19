/*
 * Shows a sheet of mental-arithmetic questions for the label passed in the launching intent. It
 * has steppers for question count and text size, a reshuffle button and a print button. initData
 * asks ApiRequests.queryCalculation for questionCount questions through
 * ArithmeticDetailNewCallback, and addQuestionViews renders the questions list into llContent as a
 * header plus rows of two. Count changes fetch a new set, while font changes only re-render the
 * questions already held. Printing snapshots mathScrollView on a worker thread and hands the
 * grayscaled image to PrintActivity through a sticky EventBus event.
 */
package com.caldalio.activity.home.math;

import android.content.Context;
import android.content.Intent;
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

public class ArithmeticDetaiNewlActivity extends BaseActivity {
    /**
     * Both lists run from largest to smallest and are read through fontSizeIndex and
     * questionIndex. Index 4, the last entry, is the starting value, and moving toward index 0
     * raises the value.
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
//        Arrays.asList() 是Java中将数组或可变参数转换为列表的一个实用工具方法。这个方法在处理固定长度的数组或一组具体元素时非常有用，因为它提供了一种简便的方式，可以将数组或参数列表转换为固定大小的列表。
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
            // Add moves one step toward index 0: from the default index 4 it goes to 3, giving
            // size 26. At index 0 (32) the click is ignored. Reaching 32 greys out the add icon,
            // and the reduce icon is re-enabled because a step down is possible again.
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
            // Reduce mirrors add: the index grows toward 4, and reaching 24 greys out the reduce
            // icon.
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
                // Capturing and processing the bitmap runs off the UI thread. Only the EventBus
                // post and the activity launch return to it through runOnUiThread.
                Executors.newCachedThreadPool().execute(() -> {
                    Bitmap scrollViewBitmap = BitmapUtil.getScrollViewBitmap(mathScrollView);
                    Bitmap bitmap = OpenCvImageProcessor.grayscaleBitmap(activity, scrollViewBitmap);
                    runOnUiThread(() -> {
                        if (bitmap != null) {
                            // The event is posted sticky so a subscriber that registers after
                            // PrintActivity starts still receives it. A null result means nothing
                            // is printed and no message is shown.
                            EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
                            PrintActivity.launchWithImageMode(activity, true);
                        }
                    });
                });
                return;
            case R.id.iv_math_exchange:
                // Empties the held questions, then initData requests a new set of the same
                // questionCount.
                this.questions.clear();
                initData();
                return;
            // This uses the same stepping as the font buttons, but over QUESTION_COUNTS: from
            // index 4 (20), one add gives index 3 (30). The request is issued with the new count
            // before the icons and questionNum are updated.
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
            // Steps down toward index 4 (20). Reaching 20 greys out the reduce icon, and the add
            // icon is re-enabled.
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
        // label comes from the intent and is null if the activity was started without the extra.
        // questionCount is the current stepper value.
        ApiRequests.getInstance().queryCalculation(this.label, this.questionCount, new ArithmeticDetailNewCallback(this));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        this.textTitle.setText("练口算");
        // The right-hand image becomes the print button, which onViewClicked handles under
        // image_right.
        this.imageRight.setVisibility(View.VISIBLE);
        this.imageRight.setImageResource(R.mipmap.icon_print);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_math_detail;
    }

    /**
     * Puts the label under the same "label" key that onCreate reads back.
     */
    public static void start(Context context, String label) {
        Intent intent = new Intent(context, ArithmeticDetaiNewlActivity.class);
        intent.putExtra("label", label);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so label is already set while the base class's creation
        // runs.
        this.label = getIntent().getStringExtra("label");
        super.onCreate(savedInstanceState);
    }

    /**
     * Requires a non-empty questions list, since the header title comes from questions.get(0);
     * refreshContent checks this. It appends to llContent without clearing, so callers must clear
     * it first or rows repeat.
     */
    final void addQuestionViews() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_kousuan_header_new, null);
        TextView title = (TextView) view.findViewById(R.id.tvTitle);
        TextView num = (TextView) view.findViewById(R.id.tvNum);
        title.setText(this.questions.get(0).getCalculationLabel());
        num.setText("题目数量：" + this.questions.size());
        this.llContent.addView(view);
        // two questions per row
        for (int i = 0; i < this.questions.size() / 2; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_kousuan, null);
            TextView math1 = (TextView) itemView.findViewById(R.id.mathContent);
            TextView math2 = (TextView) itemView.findViewById(R.id.mathContent2);
            // Row i takes questions 2i and 2i+1. With 20 questions the loop builds rows 0 to 9,
            // and row 3 shows questions 6 and 7.
            String subject1 = this.questions.get(2 * i).getSubject();
            String subject2 = this.questions.get(2 * i + 1).getSubject();
            if (!TextUtils.isEmpty(subject1)) {
                // The {{tag}} placeholder becomes a visible blank. A null or empty subject leaves
                // the TextView's layout text as it is.
                math1.setText(subject1.replace("{{tag}}", "___"));
            }
            if (!TextUtils.isEmpty(subject2)) {
                math2.setText(subject2.replace("{{tag}}", "___"));
            }
            // setTextSize with one argument takes scaled pixels, so fontSize 24 means 24sp.
            math1.setTextSize(this.fontSize);
            math2.setTextSize(this.fontSize);
            this.llContent.addView(itemView);
        }
    }

    private void refreshContent() {
        // Removes every row before rebuilding, so addQuestionViews never stacks a second copy.
        // With no questions the area stays empty and only the size label updates.
        this.llContent.removeAllViews();
        if (!this.questions.isEmpty()) {
            addQuestionViews();
        }
        this.fontsizeNum.setText(this.fontSize + "");
    }
}
