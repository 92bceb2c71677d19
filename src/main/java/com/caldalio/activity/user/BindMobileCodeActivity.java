/*
 * The second step of binding a mobile number. It receives the phone from the launching Intent,
 * sends an SMS code when it opens and lets the user resend that code. Tapping text_code only
 * resends when no countdown is running. startCountDown shows the remaining seconds and sets
 * counting, and submitCode checks the phone and code before asking the server to verify them. The
 * RxJava subscription is kept in disposable so onDestroy can stop the timer.
 */
package com.caldalio.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.api.ApiRequests;
import com.caldalio.utils.RegexPatterns;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindMobileCodeActivity extends BaseActivity {

    TextView text_title;
    EditText edit_code;
    TextView text_code;
    TextView text_phone;

    /**
     * Starts empty, so submitCode rejects with the empty-code toast until a value is set.
     */
    String code = "";
    /**
     * Read from the "phone" extra in init; null if the activity was started without it.
     */
    String phone;
    private Disposable disposable;
    /**
     * True while the countdown is running; it blocks a resend from the text_code click.
     */
    private boolean counting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText("");
        phone = getIntent().getStringExtra("phone");
        edit_code.addTextChangedListener(new VerificationCodeWatcher(this));
        // The code is sent as soon as the screen opens, without waiting for a tap.
        createBluetoothFilter();

    }

    //开启倒计时的方法的实现
    public void startCountDown(int time, final TextView view) {
        // Ticks 0, 1, 2... once per second, the first tick immediately, and stops after time
        // ticks; results run on the main thread because they update the view.
        disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())//产生事件的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//回调的线程
                .subscribe(aLong -> {

                    // With time = 60: tick 0 shows 59, tick 58 shows 1, and tick 59 restores the
                    // "重新发送" resend label and clickability; a smaller time ends before the restore
                    // branch.
                    if (aLong < 59) {
                        int second = (int) (59 - aLong);
                        if (view != null) {
                            view.setText(getResources().getString(R.string.tip_down_count, second));
                            counting = true;
                            //倒计时期间把view设成不可点击的，这样在拿到下一次验证码之前用户无法获得验证码
                            view.setClickable(false);
                        }

                    } else {
                        if (view != null) {
                            //倒计时结束，恢复可点击
                            view.setClickable(true);
                            view.setText("重新发送");
                            counting = false;
                        }
                    }
                });

    }


    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.text_code:
                // Ignores taps during the countdown, so only one code request is made per
                // countdown.
                if (!counting)
                    createBluetoothFilter();
                break;
        }
    }


    /**
     * Sends the SMS code for the phone to the server with the SMS_UPDATE_MOBILEPHONE_CODE type;
     * the result goes to BindCodeSendCallback.
     */
    public void createBluetoothFilter() {
        text_phone.setText("验证码已发送至 " + phone);
        ApiRequests.getInstance().sendSmsCode(
                phone,
                "SMS_UPDATE_MOBILEPHONE_CODE",
                new BindCodeSendCallback(this)
        );
    }

    /**
     * The checks run in order: empty phone, phone format against PHONE_PATTERN, then empty code;
     * only input that passes all three is sent to verifyPhone.
     */
    public void submitCode() {

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }


        if (!RegexUtils.isMatch(RegexPatterns.PHONE_PATTERN, phone)) {
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }


        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        ApiRequests.getInstance().verifyPhone(
                phone,
                code,
                new BindMobileSuccessCallback(this)
        );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so no ticks reach the view after the activity is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The caller supplies the number; it is passed as the "phone" extra that init reads.
     */
    public static void start(Context context, String phone) {
        Intent starter = new Intent(context, BindMobileCodeActivity.class);
        starter.putExtra("phone", phone);
        context.startActivity(starter);
    }
}
