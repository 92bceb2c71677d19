/*
 * Base activity for the app's screens. In onCreate it applies the saved language, locks portrait,
 * sets the layout from getLayoutId and binds ButterKnife views, then calls init and then initData,
 * and finally sets a light status bar. It also offers helpers that subclasses call on demand: a
 * full-screen pick dialog, a loading dialog, a Bluetooth state receiver, EventBus registration and
 * printer-status toasts. onDestroy undoes whatever of these was set up.
 */
package com.caldalio.activity.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.quavanex.baselibrary.tool.LocaleManager;
import com.caldalio.dialog.DialogParams;
import com.caldalio.dialog.PickDialog;
import com.caldalio.listener.BluetoothListenerReceiver;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserSession;
import com.caldalio.views.LoadingDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Set to this in onCreate, so the helper methods below that use it work only after onCreate
     * has run.
     */
    public Activity activity;

    public String className;

    /**
     * Only one pick dialog is tracked: createDialog replaces this reference each time it runs.
     */
    public Dialog dialog;
    private Unbinder unbinder;

    private LoadingDialog loadingDialog;
    /**
     * Stays null until registerBluetoothReceiver runs, which is what lets onDestroy skip
     * unregistering when no receiver was registered.
     */
    private BluetoothListenerReceiver bluetoothReceiver;

    /**
     * The filter listens only for Bluetooth adapter on/off state changes.
     */
    private IntentFilter createBluetoothFilter() {
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intent;
    }

    /**
     * First dismisses the previous dialog if it is still showing, so only the newest one stays on
     * screen. Then it shows v in a dialog as wide and as high as the whole screen and stores it in
     * the dialog field.
     */
    public void createDialog(View v) {
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        PickDialog.DialogBuilder builder = new PickDialog.DialogBuilder();
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(false);
        builder.setView(v);
        DialogParams.ParamsBuilder paramsBuilder = new DialogParams.ParamsBuilder();
        paramsBuilder.setHeight(ScreenUtils.getScreenHeight());
        paramsBuilder.setWidth(ScreenUtils.getScreenWidth());
        builder.setParams(paramsBuilder.build());
        dialog = builder.build().show(BaseActivity.this);
    }

    public String getStringById(int id) {
        return getResources().getString(id);
    }

    /**
     * Shows the success toast first, then saves the value through UserSession.
     */
    public void showOffTimeSetSuccess(int data) {
        ToastUtils.show(activity, R.string.device_offtime_set_successed);
        UserSession.saveOffTime(activity, data);
    }

    /**
     * Only saves the given value as the thickness in UserSession; unlike showOffTimeSetSuccess it
     * shows no toast.
     */
    public void applyOffTime(int thickness) {
        UserSession.saveThickness(activity, thickness);
    }

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract int getLayoutId();

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the layout inflated below is created
        // after the language setting is applied.
        LocaleManager.setLanguage(this, LanguageStorage.getLanguage2(this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        activity = this;
        // This must be called before any WebView is created, which is why it comes before
        // setContentView; the API exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        className = getClass().getSimpleName();
        // A layout id of 0 lets a subclass skip setContentView here and set its content some other
        // way.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Views are bound before init and initData, so both can use the bound fields.
        unbinder = ButterKnife.bind(this);
        init(savedInstanceState);
        initData();
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Registration is optional through registerEventBus, so the activity is unregistered only
        // if it actually registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);

        }
        // This unregisters the receiver last stored by registerBluetoothReceiver.
        if(activity!=null&&bluetoothReceiver!=null){
            activity.unregisterReceiver(bluetoothReceiver);
        }

    }

    public void dismissLoading(){
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public void registerBluetoothReceiver(){
       bluetoothReceiver=new BluetoothListenerReceiver();
        activity.registerReceiver(bluetoothReceiver, createBluetoothFilter());

    }


    public void registerEventBus(){
        EventBus.getDefault().register(this);
    }


    /**
     * Each call creates a new LoadingDialog, and the field keeps only the latest one, which is the
     * one dismissLoading closes.
     */
    public void showLoading(){
       loadingDialog=new LoadingDialog(activity);
        if(loadingDialog!=null){
            loadingDialog.show();
        }
    }



    /**
     * Codes 1 to 5 each show one toast; for example, 3 shows the missing-paper message. Any other
     * value, including 0, shows nothing.
     */
    public void showPrinterStatus(int statu) {
        switch (statu) {
            case 1:
                ToastUtils.show(activity, R.string.printing);
                break;
            case 2:
                ToastUtils.show(activity, R.string.cover_opened);
                break;
            case 3:
                ToastUtils.show(activity, R.string.missing_paper);
                break;
            case 4:
                ToastUtils.show(activity, R.string.low_battery_voltage);
                break;
            case 5:
                ToastUtils.show(activity, R.string.print_head_overheating);
                break;
        }
    }

}
