/*
 * Shows the connected printer's name, version, number and battery level, and lets the user pick
 * thickness and shutdown options, start an OTA update or disconnect. Views are filled by
 * DeviceDetailActivity_ViewBinding before init sets the saved thickness and shutdown labels.
 * initData sends an info query. Replies arrive as EventBus Message events in onEvent, which
 * updates the labels or closes the screen once the printer reports a disconnect.
 */
package com.caldalio.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.print.OperteType;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.UserSession;
import com.caldalio.views.OptionListAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceDetailActivity extends BaseActivity {

    TextView text_title;

    TextView text_right;

    TextView text_name;

    TextView text_electrical;

    TextView text_number;

    TextView text_version;

    TextView text_shutdown;

    TextView text_thickness;

    private OptionListAdapter thicknessDialog;

    private OptionListAdapter shutdownDialog;

    /**
     * Receives progress from the OTA update started by the reset row.
     */
    private Handler handler = new OtaUpdateHandler(this);

    /**
     * Sizes the buffer from available() and reads it in a single call. Any exception returns null,
     * and that null is what startOtaUpdate then receives.
     */
    private byte[] loadRawBytes(int id) {
        try {
            InputStream inputStream = getResources().openRawResource(id);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only 5, 10 and 20 minutes change the label; any other value leaves the previous text in
     * place.
     */
    private void setShutdownText(int offTime) {
        switch (offTime) {
            case 5:
                text_shutdown.setText(R.string.device_5_minute);
                break;
            case 10:
                text_shutdown.setText(R.string.device_10_minute);
                break;
            case 20:
                text_shutdown.setText(R.string.device_20_minute);
                break;
        }
    }

    /**
     * Indexes 0 to 2 follow the same order as the list built for the thickness dialog in OnClick;
     * other values leave the label unchanged.
     */
    private void setThicknessText(int thickness) {
        switch (thickness) {
            case 0:
                text_thickness.setText(R.string.device_thickniss_status1);
                break;
            case 1:
                text_thickness.setText(R.string.device_thickniss_status2);
                break;
            case 2:
                text_thickness.setText(R.string.device_thickniss_status3);
                break;
        }

    }

    /**
     * The static operation is set before the query goes out, so anything that reads it when the
     * reply arrives sees the info operation.
     */
    private void requestDeviceInfo() {
        PrinterManager.operation = OperteType.OPETATE_INFO;
        PrinterManager.getPrintPort().queryDeviceInfo();
    }

    /**
     * Shared handler for every clickable row bound in DeviceDetailActivity_ViewBinding, chosen by
     * view id.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;

            case R.id.frame_thickness:
                List<String> thicknessList = new ArrayList<>();
                thicknessList.add(getResources().getString(R.string.device_thickniss_status1));
                thicknessList.add(getResources().getString(R.string.device_thickniss_status2));
                thicknessList.add(getResources().getString(R.string.device_thickniss_status3));
                // The dialog is built once and reused, so the list rebuilt on later clicks is not
                // passed to it.
                if (thicknessDialog == null) {
                    thicknessDialog = new PrintModeAdapter(this, activity, thicknessList);
                }
                thicknessDialog.show();
                break;

            case R.id.frame_shutdown:
                List<String> shutdownList = new ArrayList<>();
                shutdownList.add(getResources().getString(R.string.device_5_minute));
                shutdownList.add(getResources().getString(R.string.device_10_minute));
                shutdownList.add(getResources().getString(R.string.device_20_minute));

                if (shutdownDialog == null) {
                    shutdownDialog = new PrintDensityAdapter(this, activity, shutdownList);
                }
                shutdownDialog.show();
                break;

            case R.id.frame_reset:
                // The firmware bytes are read from a raw resource on each click and passed with
                // the handler that reports progress.
                PrinterManager.startOtaUpdate(activity, loadRawBytes(R.raw.by288v101), handler);
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.device_detail);
        setThicknessText(UserSession.getThickness(activity));
        setShutdownText(UserSession.getOffTime(activity));
        text_right.setVisibility(View.VISIBLE);
        text_right.setText(R.string.device_disconnect);
        text_right.setOnClickListener(v -> PrinterManager.disconnectPrinter());

        // Without this registration onEvent receives no messages.
        registerEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * POSTING runs on the poster's thread, and this method updates views directly, so these events
     * must be posted on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10006: {
                String info = (String) message.obj;
                // An empty reply leaves the labels as they are.
                if (activity != null && !TextUtils.isEmpty(info)) showDeviceInfo(info);
            }
            // falls through: the connection state is checked as well
            case 10004: {
                if (activity != null && message.arg1 == ResourceLists.STATE_DISCONNECTED) {
                    finish();
                }
                break;
            }
            case 10007: {
                showPrinterStatus(message.arg1);
                break;
            }
            // arg1 carries the shutdown minutes, so only 5, 10 or 20 change the label.
            case 100010: {
                showOffTimeSetSuccess(message.arg1);
                setShutdownText(message.arg1);
                break;
            }
            case 10009: {
                // The same arg1 goes to applyOffTime and is used as the thickness index (0 to 2).
                applyOffTime(message.arg1);
                setThicknessText(message.arg1);
                break;
            }
        }
    }


    @Override
    protected void initData() {
        // Shows the cached name, or an empty string, until the info reply replaces it.
        String name = CacheUtils.getInstance().getString("DeviceName", "");
        text_name.setText(name);
        // The query is posted 10 ms later on this thread's looper instead of being sent inline.
        // Its reply comes back as event 10006.
        new Handler().postDelayed(() -> requestDeviceInfo(), 10);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DeviceDetailActivity.class));
    }

    private void showDeviceInfo(String info) {
        // The bar is escaped because split takes a regex. Trailing empty fields are dropped, so
        // "a|b|c|" gives three parts and matches neither case below.
        String[] infos = info.split("\\|");
        // Six parts, e.g. "N|x|y|1.0|123|80", show name N, version 1.0, number 123 and the battery
        // prefix followed by "80%".
        if (infos.length == 6) {
            text_name.setText(infos[0]);
            text_version.setText(infos[3]);
            text_number.setText(infos[4]);
            text_electrical.setText(activity.getResources().getString(R.string.device_electrical) + infos[5] + "%");
        } else if (infos.length == 4) {
            text_version.setText(infos[1]);
            text_number.setText(infos[2]);
            text_electrical.setText(activity.getResources().getString(R.string.device_electrical) + infos[3] + "%");
        }
    }
}
