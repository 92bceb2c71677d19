/*
 * Keeps all printer state in static fields shared with LuckPrintPort and PrintThread, and wraps
 * the single lazily created port. Each request sets operation first, because LuckPrintPort reads
 * it to interpret the next reply. Printing scales a bitmap to the model's width, stores it in
 * pendingBitmap, and queries the port under OPETATE_PRINT_STATUS. A clear status reply then calls
 * startPrintTask, which runs PrintThread. For a tag list, each print reply calls prepareTag for
 * the next bitmap until the requested passes are done.
 */
package com.caldalio.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ImageUtils;
import com.caldalio.activity.App;
import com.caldalio.config.ResourceLists;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.EventSender;
import com.caldalio.utils.LogUtil;
import com.caldalio.utils.ToastUtils;
import com.evrivia.sdk.PrinterConnection;
import com.evrivia.sdk.a.FirmwareUpdater;
import com.evrivia.sdk.a_2;
import com.evrivia.sdk.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrinterManager {
    /**
     * Created by getPrintPort; request methods here test it for null before use.
     */
    static a_2 printPort;
    /**
     * The bitmap PrintThread sends, set by printImage and prepareTag before the status query.
     */
    static Bitmap pendingBitmap;

    static List<Bitmap> tagBitmaps = new ArrayList<>();

    /**
     * Index of the next tag prepareTag takes; tagNumIndex counts the repeated passes and tagNum
     * the requested passes.
     */
    static int tagIndex;
    private static int tagNumIndex;
    /**
     * Holds the printMode from printTags, which LuckPrintPort passes back to prepareTag for each
     * later tag.
     */
    static int tagCopies;

    /**
     * The last requested values, echoed in events 10009 and 100010 once the printer answers OK.
     */
    static int thickness;
    static int shutTime;

    static String tag ="PrinterDelegete";

    /**
     * Tells LuckPrintPort.a what the next reply answers, so it must be set before each port
     * request.
     */
    public static OperteType operation = OperteType.OPETATE_PRINT;

    /**
     * True only during a printTags batch; printBitmap clears it so print replies don't advance
     * tags.
     */
    static boolean printing;
    /**
     * Set by LuckPrintPort when the printer reports connected, cleared when it disconnects or
     * Bluetooth goes off.
     */
    static boolean connected;
    static Context context;
    private static int tagNum;
    /**
     * Updated by getPrintWidth, and 384 until a cached name says otherwise.
     */
    public static int printWidth = 384;

    private static final PrinterManager instance = new PrinterManager();

    /**
     * All state is static; the instance only lets callers write getInstance().isConnected().
     */
    public static PrinterManager getInstance() {
        return instance;
    }

    public static boolean isConnected() {
        return connected;
    }

    /**
     * 自动尝试连接已保存设备
     */
    public static void connectSavedDevice() {
        // Ensures the port exists before the bonded-device search, so the loop's null check
        // passes.
        getPrintPort();
        // Connects only when a MAC is cached and that device is still bonded.
        String lastName = CacheUtils.getInstance().getString("DeviceName", "LuckPrint");
        if (null == lastName) return;

        String lastMac = CacheUtils.getInstance().getString("DeviceAdress", "");
        if (TextUtils.isEmpty(lastMac)) return;

        BluetoothAdapter defBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bondedDevices = defBluetoothAdapter.getBondedDevices();
        // The cached name and MAC go to the first bonded device with that address; with no match,
        // no attempt is made.
        for (BluetoothDevice device : bondedDevices) {
            if (device.getAddress().equals(lastMac) && null != printPort) {
                printPort.a(lastName,lastMac);
                break;
            }
        }
    }

    /**
     * 断开打印机连接
     */
    public static void disconnectPrinter() {
        if (null != printPort) {
            printPort.a();
            // The disconnected event is also posted after 1000 ms. new Handler() uses the calling
            // thread's Looper, so this must run on a thread that has one.
            new Handler().postDelayed(
                    () -> EventSender.send(10004,ResourceLists.stateG),1000);

        }else {
            LogUtil.log("====printPP = null=");
        }
    }
    public static a_2 getPrintPort() {
        // The check is doubled so that concurrent first calls create only one LuckPrintPort.
        if (printPort == null) {
            synchronized (PrinterManager.class) {
                if (printPort == null) {
                    printPort = createPort();
                }
            }
        }
        return printPort;
    }

    public static int getPrintWidth() {
        // The width follows the cached name, and L2 is tested first: LuckP_L2 gives 576, while L1,
        // G1 or prt names give 384. An empty or unmatched name keeps the previous printWidth.
        String deviceName = CacheUtils.getInstance().getString("DeviceName", "LuckP_L1");
        if (TextUtils.isEmpty(deviceName)){
            LogUtil.log("==getPrintWidth==default=");
        }else if (deviceName.contains("L2")){
            printWidth = 576;
            LogUtil.log("==getPrintWidth==PRINT_WIDTH_576=");
        }else if (deviceName.contains("L1") || deviceName.contains("G1")  || deviceName.contains("prt")){
            printWidth = 384;
            LogUtil.log("==getPrintWidth==PRINT_WIDTH=");
        }
        return printWidth;
    }

    /**
     * The shared status callback that createPort gives to the port.
     */
    private static e_2 callback = new PrintStatusCallback();

    private static a_2 createPort() {
        // Uses the application context, so the port doesn't hold on to any one screen.
        Context context = App.getAppContext();
       printPort = new LuckPrintPort(context, callback);
       return printPort;
    }

    static void startPrintTask() {
        // With no pending bitmap, a clear status reply prints nothing. operation switches to
        // OPETATE_PRINT so the next reply is read as print progress.
        if (pendingBitmap != null) {
            operation  = OperteType.OPETATE_PRINT;
            new PrintThread().start();
        }
    }

    public static void printBitmap(Context context, Bitmap bitmap, int printMode) {
        // A single image isn't a tag batch, so print replies must not call prepareTag.
        printing = false;
        int maxPrintWidth = PrinterManager.getPrintWidth();
        LogUtil.log("==printBitmap==width="+maxPrintWidth);
        // Keeps the aspect ratio with integer math, multiplying first: 800x600 at width 384 gives
        // 384*600/800 = 288. printMode 0 converts with BitmapUtil, and any other mode prints the
        // scaled bitmap as it is.
        int maxPrintHeight = maxPrintWidth * bitmap.getHeight() / bitmap.getWidth();
        bitmap = ImageUtils.scale(bitmap,maxPrintWidth,maxPrintHeight);
        printImage(context,printMode==0?BitmapUtil.convertForPrint(context,bitmap):bitmap);
    }

    public static void prepare(Context context, int thickness) {
        setThickness(context, thickness);
    }

    /**
     * 设置浓度
     * @param context
     * @param __thickness 0-2
     */
    public static void setThickness(Context context, int __thickness) {
        // Without a port, nothing is stored or sent and no toast shows.
        if (printPort != null){
            thickness = __thickness;
            // Out-of-range requests fall back to level 2, so -1 or 7 send 2, while thickness keeps
            // the raw value.
            int level = __thickness;
            if (level<0 || level>2){
                level = 2;
            }
            PrinterManager.operation = OperteType.OPETATE_THICKNESS;
            printPort.d(level);
        }
    }

    /**
     * 设置关机时间
     * @param context
     * @param time
     */
    public static void setShutTime(Context context, int time){
        // Stored even when no port exists, unlike in setThickness.
        shutTime = time;
        if (printPort != null){
            PrinterManager.operation = OperteType.OPETATE_SHUTTIME;
            printPort.c(shutTime);
        } else {
            ToastUtils.show(context, R.string.device_connect_disable);
        }

    }

    public static void printTags(Context context, List<Bitmap> listBitmap, int printMode, int printSheets) {
        printing = true;
        // Replaces any earlier batch; an empty list makes the get(tagIndex) in prepareTag throw.
        tagBitmaps.clear();
        tagBitmaps.addAll(listBitmap);

        tagIndex = 0;
        tagNumIndex = 0;
        // tagNum is the number of passes over the list, and tagCopies stores printMode, not a copy
        // count.
        tagNum  = printSheets;
        tagCopies = printMode;

        PrinterManager.prepareTag(context, printMode);
    }

    public static void printImage(Context context, Bitmap bitmap) {
        // Stored even without a port; printing itself starts only from LuckPrintPort's handling of
        // the status reply.
        pendingBitmap = bitmap;

        if (printPort != null) {
            operation = OperteType.OPETATE_PRINT_STATUS;
            isPrintReady(context);
        }
    }

    public static boolean isPrintReady(Context context) {
        if (printPort != null) {
            // Returns the port's j() result; printImage and prepareTag ignore it, and the flow
            // continues in the reply handler.
            boolean printState = printPort.j();
            return printState;
        } else {
            ToastUtils.show(context, R.string.device_connect_disable);
        }
        return false;
    }

    public static void prepareTag(Context context,int printMode) {
        // Saved so LuckPrintPort can call prepareTag again from its reply handler.
        PrinterManager.context = context;
        try {
            // Waits one second on the calling thread before every tag, including the first.
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        int maxPrintWidth = PrinterManager.getPrintWidth();
        Bitmap bitmap = tagBitmaps.get(tagIndex);
        tagIndex ++;
        LogUtil.log("==prepareTag==111111==tagIndex="+tagIndex);
        LogUtil.log("==prepareTag==222222==tagNumIndex="+tagNumIndex);
        // Trace for 3 bitmaps and printSheets 2: after index 2 is taken, tagIndex hits 3,
        // tagNumIndex rises to 1 and tagIndex resets, so the list prints again. On the second pass
        // tagIndex stays at 3 and LuckPrintPort's size check ends the batch after six tags. A
        // printSheets of 0 or 1 gives one pass.
        if(tagIndex==tagBitmaps.size()){
            if(tagNumIndex < tagNum-1){
                tagNumIndex++;
                LogUtil.log("==prepareTag==3333333==tagIndex="+tagIndex);
                LogUtil.log("==prepareTag==4444444==tagNumIndex="+tagNumIndex);
                tagIndex=0;
            }

        }
        int maxPrintHeight = maxPrintWidth * bitmap.getHeight() / bitmap.getWidth();
        bitmap = ImageUtils.scale(bitmap,maxPrintWidth,maxPrintHeight);
        pendingBitmap = printMode==0?BitmapUtil.convertForPrint(PrinterManager.context,bitmap):bitmap;
        if (printPort != null) {
            operation = OperteType.OPETATE_PRINT_STATUS;
            PrinterManager.isPrintReady(context);
        }
    }

    /**
     * Updates the printer's firmware with data; callbackHandler gets FirmwareUpdater's progress and
     * result messages.
     */
    public static void startOtaUpdate(Context context, byte[] data, Handler callbackHandler) {
        if (printPort != null) {
            // The port must exist, but the updater gets a new PrinterConnection rather than the
            // port.
            new FirmwareUpdater(new PrinterConnection(), data, callbackHandler).start();
        } else {
            ToastUtils.show(context, R.string.device_connect_disable);
        }
    }

    public static void sendData(Context context, byte[] data, Handler callbackHandler) {
        if (printPort != null) {
            // Hands data and callbackHandler to the port; operation isn't set, so replies are read
            // under the last operation.
            printPort.a(data, callbackHandler);
        } else {
            ToastUtils.show(context, R.string.device_connect_disable);
        }
    }
}
