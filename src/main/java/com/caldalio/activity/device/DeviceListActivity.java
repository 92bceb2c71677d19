/*
 * Lists Bluetooth printers to connect to, from two sources: a cached history loaded off the main
 * thread and live discovery filtered by device name. A connection can start in three ways. Tapping
 * a list item runs a DeviceConnectTask. The QR scanner returns "name?address", which goes to
 * connectDevice. "Search" runs discovery, which a 12-tick RxJava timer ends. Before a connection
 * starts, checkBluetoothEnabled must pass. If it fails, connectMode or the pending* fields record
 * what was asked, and onEvent replays it when message 100019 arrives. A successful connection
 * caches the device and replaces the history list with it.
 */
package com.caldalio.activity.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ColorUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.DeviceAdapter;
import com.caldalio.a.DeviceCacheInfo;
import com.caldalio.a.UserCacheManager;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.DeviceInfo;
import com.caldalio.listener.ItemClickListener;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.CacheUtils;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.ToastUtils;
import com.skateboard.zxinglib.CaptureActivity;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceListActivity extends BaseActivity implements
        ItemClickListener {
    RecyclerView recyclerDevices;
    RecyclerView recyclerHistory;
    /**
     * Backs deviceAdapter and is mutated in place, so the adapter must be refreshed after every
     * change.
     */
    List<DeviceInfo> deviceList;
    DeviceAdapter deviceAdapter;

    private DeviceAdapter historyAdapter;
    /**
     * True from startScan until the first matching device is found or the timer reaches its last
     * tick; while true, new scans and QR scans are refused.
     */
    private boolean scanning;
    private BluetoothAdapter bluetoothAdapter;


    LinearLayout layoutSearch;
    LinearLayout layoutHistory;

    LinearLayout layNoDevices;
    ProgressBar progressStart;
    ImageView progressEnd;
    TextView tvShow;
    TextView tvNoHistroy;
    private BluetoothReceiver discoveryReceiver = null;
    private String scannedDeviceName;
    private String scannedDeviceAddress;
    private boolean hasHistory;
    TextView text_title;
    /**
     * Filled on a worker thread in init and read on the UI thread afterwards.
     */
    private List<DeviceCacheInfo> historyRecords;
    List<DeviceInfo> historyList;
    private Disposable countdownDisposable;
    /**
     * Read from the "type" extra; 1 makes onDeviceConnected finish the activity.
     */
    private int launchType;
    private int pendingPosition;
    private boolean pendingIsHistory;
    /**
     * False means a list tap is waiting for Bluetooth to be enabled; onEvent runs it and sets this
     * back to true.
     */
    private boolean connectPending = true;
    public String selectedDeviceName;
    public String selectedDeviceAddress;
    /**
     * 0 means discovery scan, any other value means direct connect to the QR-scanned device; set
     * by startConnect before the Bluetooth check so a later replay knows the path.
     */
    private int connectMode;
    /**
     * When true, the QR scanner is opened immediately and an empty scan result closes this screen.
     */
    private boolean fromMain;


    /*  打开历史记录  */
    private void loadHistoryDevices() {
        // Records are appended without clearing historyList, so calling this twice duplicates
        // entries.
        layoutHistory.setVisibility(View.VISIBLE);
        for (DeviceCacheInfo historyRecord : historyRecords) {
            DeviceInfo deviceInfo = new DeviceInfo();
            // The cache value holds the device address.
            deviceInfo.setAddress(historyRecord.getCacheValue());
            deviceInfo.setName(historyRecord.getDeviceName());
            LogUtil.log("==initHistoryData=deviceInfo==" + deviceInfo.getName());
            historyList.add(deviceInfo);
        }
        historyAdapter.refresh();
    }


    /*   注册搜索广播   */
    private void registerDiscoveryReceiver() {
        discoveryReceiver = new BluetoothReceiver();
        // This filter covers only ACTION_FOUND and ACTION_DISCOVERY_FINISHED; the other branches
        // of BluetoothReceiver run only if another registration delivers those actions.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(discoveryReceiver, filter);
    }


    /*   开始扫描   */
    private void startScan() {
        //开始扫描
        bluetoothAdapter.cancelDiscovery();
        // Clearing the list and resetting selection to -1 keeps a stale highlight from pointing at
        // a removed row.
        deviceList.clear();
        deviceAdapter.setSelectedPosition(-1);
        deviceAdapter.refresh();
        // Any discovery already running is cancelled first, so this call starts a fresh discovery.
        bluetoothAdapter.startDiscovery();
        startScanning();
        scanning = true;
        layNoDevices.setVisibility(View.GONE);
    }


    /*   没打开蓝牙时直接打开蓝牙   */
    private boolean checkBluetoothEnabled() {
        // Returns false when Bluetooth is off, even if enable() is accepted, because enabling
        // completes later; callers rely on the 100019 event to continue.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.show(activity, getResources().getString(R.string.blue_disable));
            return false;
        } else if (!bluetoothAdapter.isEnabled()) {
            if (!bluetoothAdapter.enable()) {
                ToastUtils.show(activity, getResources().getString(R.string.blue_disable));
            }
            return false;
        }
        return true;
    }


    /*   无设备   */
    private void showNoDevicesView() {
        bluetoothAdapter.cancelDiscovery();
        LogUtil.log("noDevicefindView");
        layNoDevices.setVisibility(View.VISIBLE);
    }


    /*   显示蓝牙设备连接dialog   */
    private void showConnectingDialog() {
        createDialog(LayoutInflater.from(activity).inflate(R.layout.dialog_device_connect, null));
    }


    /*   开始扫描，到点后停止扫描   */
    private void startScanning() {
        showScanningProgress();
        // 12 ticks of one second: ticks 0 to 11, so the timeout fires about 11 seconds after the
        // start.
        startDiscoveryTimer(12);
    }


    /*   dialog消失   */
    final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /*   停止扫描   */
    private void onScanFinished() {
        showScanFinishedProgress();
    }


    /*   扫码，搜索   */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.layoutScan:
                //判断是否连接蓝牙设备
                if (PrinterManager.getInstance().isConnected()) {
                    showScanTipDialog(true);
                    return;
                }
                if (scanning) {
                    ToastUtils.show(activity, R.string.device_searching);
                } else {
                    // Request code 1001 routes the result to onActivityResult.
                    startActivityForResult(new Intent(this,CaptureActivity.class),1001);
                }

                break;
            case R.id.layoutSearchClick:

                //判断是否连接蓝牙设备
                if (PrinterManager.getInstance().isConnected()) {
                    showScanTipDialog(false);
                    return;
                }
                if (scanning) {
                    ToastUtils.show(activity, R.string.device_searching);
                } else {
                    startConnect(0, "", "");
                }
                break;
        }
    }


    /*   蓝牙连接倒计时，扫描超过12秒停止扫描   */
    public void startDiscoveryTimer(int time) {
        countdownDisposable =  Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (scanning) {
                        // Tick 11 is the last one emitted by take(12); the alive check avoids
                        // touching views of a finished activity.
                        if (aLong >= 11L && com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
                            scanning = false;
                            onScanFinished();
                            LogUtil.log("===aLong==" + aLong);
                            showNoDevicesView();
                        }
                    }else {
                        // Scanning ended early, for example when a matching device was found, so
                        // the timer stops itself on its next tick.
                        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                            countdownDisposable.dispose();
                            countdownDisposable = null;
                        }
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) {
                String scanResult =  data.getStringExtra(CaptureActivity.b);
                // Only an empty result combined with fromMain closes the screen; any other result
                // continues to the checks below.
                if (TextUtils.isEmpty(scanResult) && fromMain) {
                    finish();
                    return;
                }

                // Accepts only QR texts naming one of the supported device families.
                boolean connectAble = scanResult.contains("QIRUI")
                        || scanResult.contains("LuckP")
                        || scanResult.contains("prt");
                if (!connectAble) {
                    ToastUtils.show(activity, getResources().getString(R.string.device_scan_add_qirui));
                    return;
                }

                // Expects "name?address", e.g. "LuckP01?00:11:22:33:44:55" gives name "LuckP01"
                // and that address; extra "?" parts are ignored.
                String[] dev = scanResult.split("\\?");
                if (dev.length < 2) {
                    ToastUtils.show(activity, getResources().getString(R.string.device_scan_add_qirui));
                    return;
                }
                //开启线程连接蓝牙
                Executors.newCachedThreadPool().execute(() -> {
                    scannedDeviceName = dev[0];
                    scannedDeviceAddress = dev[1];
                    LogUtil.log("scanResult===" + scanResult);
                    LogUtil.log("scanResult====deviceName==" + scannedDeviceName + "=deviceAdress===" + scannedDeviceAddress);
                    startConnect(1, scannedDeviceName, scannedDeviceAddress);
                });

            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read, and the scanner launched, before super.onCreate runs.
        fromMain = getIntent().getBooleanExtra("isFromMain", false);
        launchType = getIntent().getIntExtra("type", 0);
        if (fromMain) {
            startActivityForResult(new Intent(this,CaptureActivity.class),1001);
        }
        super.onCreate(savedInstanceState);
    }


    /*   摧毁   */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in init; the timer is disposed so no further ticks
        // reach destroyed views.
        unregisterReceiver(discoveryReceiver);
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10004:
                // Events may arrive on the posting thread after the activity is gone.
                if (activity == null) return;
                // When the state is disconnected, the discovered list is emptied so it no longer
                // shows stale devices.
                if (msg.arg1 == ResourceLists.stateDisconnected) {
                    deviceList.clear();
                    deviceAdapter.refresh();
                }
                break;
            case 100019:

                if (!connectPending) {
                    // Replays the tap saved by onItemClick, then clears the pending flag.
                    startBackgroundConnect(pendingPosition, pendingIsHistory);
                    connectPending = true;

                } else {
                    // With no tap pending, repeats the last startConnect request according to
                    // connectMode.
                    if (connectMode == 0) {
                        startScan();
                    } else {
                        connectDevice(scannedDeviceName, scannedDeviceAddress);
                    }
                }
                break;
        }
    }


    public void showScanningProgress() {
        progressStart.setVisibility(View.VISIBLE);
        progressEnd.setVisibility(View.GONE);

    }

    public void showScanFinishedProgress() {
        progressStart.setVisibility(View.GONE);
        progressEnd.setVisibility(View.VISIBLE);
    }


    private void connectDevice(String name, String address) {

        // The returned boolean decides between the success path and the failure toast below.
        boolean connected = PrinterManager.getPrintPort().a(name, address);
        runOnUiThread(() -> {
            if (connected) {
                onDeviceConnected(new DeviceInfo(name, address));
            } else {
                ToastUtils.show(activity, R.string.connect_fail);
            }
        });

    }


    /**************************
     * 设备连接成功
     **************************/
    void onDeviceConnected(DeviceInfo deviceInfo) {
        CacheUtils selectedNameCache = CacheUtils.getInstance();
        // "DeviceName" is first written with the name chosen in the list, then written again below
        // with the connected device's name.
        selectedNameCache.put("DeviceName", (Object) selectedDeviceName);
        selectedNameCache.apply();
        CacheUtils connectedNameCache = CacheUtils.getInstance();
        connectedNameCache.put("DeviceName", (Object) deviceInfo.getName());
        connectedNameCache.apply();

        //开启线程，将连接成功的蓝牙设备保存到缓存里
        Executors.newCachedThreadPool().execute(() -> UserCacheManager.saveCache(deviceInfo.getName(), deviceInfo.getAddress()));
        layoutHistory.setVisibility(View.VISIBLE);
        tvNoHistroy.setVisibility(View.GONE);
        String remaining = activity.getResources().getString(R.string.device_connected_tv);
        tvShow.setText(remaining);
        // History is replaced by the single connected device and selected at index 0, and the
        // discovery list is emptied.
        historyList.clear();
        deviceList.clear();
        deviceAdapter.refresh();
        historyList.add(deviceInfo);
        historyAdapter.refresh();
        historyAdapter.setSelectedPosition(0);

        CacheUtils deviceNameCache = CacheUtils.getInstance();
        deviceNameCache.put("DeviceName", (Object) deviceInfo.getName());
        deviceNameCache.apply();
        CacheUtils deviceAddressCache = CacheUtils.getInstance();
        // The address is stored under the key "DeviceAdress", spelled as written.
        deviceAddressCache.put("DeviceAdress", (Object) deviceInfo.getAddress());
        deviceAddressCache.apply();
        ToastUtils.show(activity, R.string.connect_success);
        if (launchType == 1) {
            finish();
        }
    }


    /**
     * type is delivered as the "type" extra; 1 closes the screen after a successful connection.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, DeviceListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }


    @Override
    protected void init(Bundle savedInstanceState) {

        // The discovery receiver registered here is unregistered in onDestroy.
        registerDiscoveryReceiver();
        registerEventBus();
        registerBluetoothReceiver();


        deviceList = new ArrayList<>();
        historyList = new ArrayList<>();
        text_title.setText(R.string.device_add);

        String string = activity.getResources().getString(R.string.device_history);
        SpannableString textInString = new SpannableString(string);
        // Colors characters 6 to 14; the string resource must be at least 15 characters long or
        // setSpan throws.
        textInString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.yellow2)), 6, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvShow.setText(textInString);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager_history = new LinearLayoutManager(this);
        recyclerDevices.setLayoutManager(linearLayoutManager);
        recyclerHistory.setLayoutManager(linearLayoutManager_history);
        // Both adapters report taps to onItemClick, and the boolean tells which list the position
        // refers to.
        deviceAdapter = new DeviceAdapter(activity, deviceList, false);
        historyAdapter = new DeviceAdapter(activity, historyList, true);
        deviceAdapter.setItemListener(this);
        historyAdapter.setItemListener(this);
        recyclerDevices.setAdapter(deviceAdapter);
        recyclerHistory.setAdapter(historyAdapter);

        showScanFinishedProgress();

        //异步线程将已保存的蓝牙设备数据显示
        Executors.newCachedThreadPool().execute(() -> {
            historyRecords = UserCacheManager.getAll();
            runOnUiThread(() -> {
                if (!ListUtils.isEmpty(historyRecords)) {
                    hasHistory = true;
                    loadHistoryDevices();
                } else {
                    tvNoHistroy.setVisibility(View.VISIBLE);
                    startConnect(0, "", "");
                }
            });
        });

    }


    /*   开始连接   */
    private void startConnect(int type, String deviceName, String deviceAdress) {
        // Stored before the Bluetooth check so that a replay through event 100019 takes the same
        // path.
        this.connectMode = type;
        if (!checkBluetoothEnabled()) {
            return;
        }
        // Type 0 scans; any other value connects directly with the given name and address.
        if (type == 0) {
            startScan();
        } else {
            connectDevice(deviceName, deviceAdress);
        }

    }

    private void startBackgroundConnect(int position, boolean isHistory) {
        new DeviceConnectTask(this, isHistory, position).execute();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    protected void initData() {

    }


    /*   item点击跳转   */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onItemClick(View view, int position, boolean isHistory) {
        DeviceInfo deviceInfo;
        if (isHistory) {
            // position indexes whichever list reported the tap.
            deviceInfo = historyList.get(position);
        } else {
            deviceInfo = deviceList.get(position);
        }

        // With a printer already connected, a tap opens the detail screen instead of connecting.
        if (PrinterManager.getInstance().isConnected()) {
            DeviceDetailActivity.start(activity);
        }else {
            this.selectedDeviceAddress = deviceInfo.getAddress();
            this.selectedDeviceName = deviceInfo.getName();
            // Entries with an empty name or address are ignored.
            if (!TextUtils.isEmpty(selectedDeviceAddress) && !TextUtils.isEmpty(selectedDeviceName)) {
                if (checkBluetoothEnabled()) {
                    showConnectingDialog();
                    startBackgroundConnect(position, isHistory);
                } else {
                    // Bluetooth is still being enabled, so the tap is saved for onEvent to replay.
                    this.connectPending = false;
                    this.pendingPosition = position;
                    this.pendingIsHistory = isHistory;
                }
            }

        }


    }


    /*   新增设备后蓝牙搜索广播   */
    private class BluetoothReceiver extends BroadcastReceiver {//这里就是定义一个广播接收器
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();//获取动作
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {//判断动作是否为“已搜索到新设备”
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);//获取到蓝牙设备
                if (device == null) return;
                if (device.getName() == null) return;
                LogUtil.log("BluetoothReceiver==device.getName():" + device.getName());
                //做出筛选，需要有自己的设定条件才能显示
                boolean connectAble = device.getName().startsWith("QIRUI")
                        || device.getName().startsWith("LuckP")
                        || device.getName().contains("prt");
                if (!connectAble || device.getName().endsWith("BLE")) {
                    return;
                }

                addDiscoveredDevice(device);
                // The first matching device ends the scanning state, which also stops the timer;
                // discovery itself keeps running, so later matches are still added.
                onScanFinished();
                scanning = false;
                if (deviceList.size() > 0) {
                    recyclerDevices.setVisibility(View.VISIBLE);
                    deviceAdapter.refresh();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                LogUtil.log("BluetoothReceiver=Start=");
            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                LogUtil.log("BluetoothReceiver=Finish=");

            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getBondState() == BluetoothDevice.BOND_BONDING) {//正在配对

                } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {//配对结束

                } else if (device.getBondState() == BluetoothDevice.BOND_NONE) {//取消配对/未配对
                    // Pairing cancelled or failed, so the connecting dialog is closed.
                    dismissDialog();
                }


            }

        }
    }


    /*   新增蓝牙设备   */
    private void addDiscoveredDevice(BluetoothDevice device) {
        // Duplicate discoveries are matched by address, so a device reported twice appears once.
        boolean exists = false;
        for (DeviceInfo deviceInfo : deviceList) {
            if (deviceInfo.getAddress().equals(device.getAddress())) {
                exists = true;
            }
        }
        if (!exists) {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setName(device.getName());
            deviceInfo.setAddress(device.getAddress());
            deviceList.add(deviceInfo);
        }
    }

    private void showScanTipDialog(boolean isScan) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_device_tip, null);
        TextView cancle = dialogView.findViewById(R.id.text_cancle);
        TextView sure = dialogView.findViewById(R.id.text_sure);
        cancle.setOnClickListener(v -> dismissDialog());
        // Confirming clears history and disconnects, then opens the QR scanner or starts
        // discovery, depending on which button led here.
        sure.setOnClickListener(v -> {
            historyList.clear();
            historyAdapter.refresh();
            PrinterManager.disconnectPrinter();
            if (isScan) {
                startActivityForResult(new Intent(this,CaptureActivity.class),1001);
            } else {
                startConnect(0, "", "");
            }
            dismissDialog();
        });
        createDialog(dialogView);
    }
}
