/*
 * Robolectric tests for the device screens opened from the tool tab: Bluetooth discovery, QR
 * scanning, connecting, disconnecting, printer details and the tips page. The static helpers are
 * also used by PrintJobsTest. toolTab finds the tool fragment. found fakes a discovery broadcast.
 * scanQr answers a pending scan request. toasted and text read what the screens show, and click
 * taps views with time for the looper between taps. setUp calls a() on the print port and waits
 * for the connection to drop, clears the cached device table and turns Bluetooth on, so each test
 * starts unconnected with an empty history.
 */
package com.caldalio.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.a.DatabaseHelper;
import com.caldalio.a.DeviceCacheInfo;
import com.caldalio.a.UserCacheManager;
import com.caldalio.fragment.tool.ToolFragment;
import com.caldalio.print.PrinterManager;
import com.caldalio.utils.UserSession;
import com.evrivia.sdk.PrinterConnection;
import com.evrivia.sdk.a_2;
import com.skateboard.zxinglib.CaptureActivity;

import com.j256.ormlite.table.TableUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The printer jobs of the device screens, reached from the tool tab. */
@RunWith(RobolectricTestRunner.class)
public class PrinterJobsTest {

    /**
     * The address the tests give the printer when they find or scan it, and the address a_2.device
     * must then report.
     */
    static final String MAC = "DC:0D:30:00:00:09";

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        // Calls a() on the print port, then waits up to 1 s for PrinterManager to report no
        // connection.
        PrinterManager.getPrintPort().a();
        AppHost.await(() -> !PrinterManager.isConnected(), 1000);
        // Emptying the DeviceCacheInfo table means the history list only shows devices connected
        // during the current test.
        TableUtils.clearTable(DatabaseHelper.getInstance().getConnectionSource(), DeviceCacheInfo.class);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /**
     * Selects page 3 of the main pager without animation and waits 50 ms. It then returns the
     * first attached ToolFragment; get() throws if none is attached.
     */
    static ToolFragment toolTab(Activity main) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        AppHost.await(() -> false, 50);
        return (ToolFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ToolFragment).findFirst().get();
    }

    /**
     * Starts the app in "zh" every time, so two calls in one test open two separate main screens.
     */
    static <T extends Activity> T openFromTool(int id) throws Exception {
        Activity main = AppHost.startApp("zh");
        AppHost.tap(toolTab(main).getView().findViewById(id));
        return AppHost.openNext(main, 1000);
    }

    /** What Bluetooth discovery reports: a device of that name nearby. */
    static BluetoothDevice found(String mac, String name) {
        // The device comes from the default adapter, and its name is set on its shadow, before the
        // ACTION_FOUND broadcast carries it to any registered receiver.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        AppHost.await(() -> false, 50);
        return device;
    }

    /** The QR stand-in gives back the code it is shown; the list screen gets it as the scanner's result. */
    static void scanQr(Activity from, String code) throws Exception {
        // Precondition: the screen must already have started the scanner for a result, and this
        // call consumes that pending intent.
        Intent scan = shadowOf(from).getNextStartedActivityForResult().intent;
        // The scanner is opened with the code placed in its CaptureActivity.b extra. Its result
        // code and intent are then delivered back to the screen that asked.
        CaptureActivity capture = AppHost.open(new Intent(scan).putExtra(CaptureActivity.b, code));
        shadowOf(from).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** A toast of utilcode's ToastUtils (its own view) with that text was shown. */
    static boolean toasted(String text) {
        // Only toasts with a view of their own are searched, by the texts inside that view. Toasts
        // whose view is null never match.
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && AppHost.texts(t.getView()).contains(text));
    }

    /** Taps the views in turn, letting the main looper run between taps (the bound clicks are debounced). */
    static void click(Activity screen, int... ids) {
        for (int id : ids) {
            AppHost.tap(screen.findViewById(id));
            AppHost.await(() -> false, 50);
        }
    }

    static String text(Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void scanFindsThePrinterConnectsAndKeepsItInTheHistory() throws Exception {
        DeviceListActivity list = openFromTool(R.id.groupDevice);
        // Opening the list starts discovery; the test waits up to 2 s for the adapter to report
        // it.
        assertTrue(AppHost.await(() -> BluetoothAdapter.getDefaultAdapter().isDiscovering(), 2000));
        found("11:22:33:44:55:66", "Speaker");
        BluetoothDevice printer = found(MAC, "LuckP_L1");
        RecyclerView devices = list.findViewById(R.id.recyclerDevices);
        // The device named "Speaker" was reported first but is not listed, so the adapter holds
        // only the printer.
        assertEquals(1, devices.getAdapter().getItemCount());
        AppHost.await(() -> devices.getChildCount() > 0, 1000);
        AppHost.tap(devices.getChildAt(0));
        // The test waits for a history entry to appear, then checks the connection and the device
        // a_2 reports.
        assertTrue(AppHost.await(() -> !UserCacheManager.getAll().isEmpty(), 3000));
        assertTrue(PrinterManager.isConnected());
        assertEquals(printer, a_2.device);
        assertEquals("LuckP_L1", UserCacheManager.getAll().get(0).getDeviceName());

        // After a() on the print port, a fresh list screen must show the saved name in
        // recyclerHistory.
        PrinterManager.getPrintPort().a();
        DeviceListActivity again = openFromTool(R.id.groupDevice);
        assertTrue(AppHost.await(() -> AppHost.texts(again.findViewById(R.id.recyclerHistory)).contains("LuckP_L1"), 2000));
    }

    @Test
    public void aQrCodeConnectsFromTheListAndFromTheToolScanner() throws Exception {
        // A history entry exists beforehand, so these scans run with a non-empty history.
        UserCacheManager.saveCache("LuckP_L1", "DC:0D:30:00:00:01");
        DeviceListActivity list = openFromTool(R.id.groupDevice);
        AppHost.tap(list.findViewById(R.id.layoutScan));
        // A code whose name part is not a printer name is rejected with the device_scan_add_qirui
        // toast.
        scanQr(list, "Speaker?11:22:33:44:55:66");
        assertEquals(list.getString(R.string.device_scan_add_qirui), ShadowToast.getTextOfLatestToast());
        // Resetting the toasts lets the next assertion prove a new toast was shown, not the one
        // left from the first scan.
        ShadowToast.reset();
        AppHost.tap(list.findViewById(R.id.layoutScan));
        // A printer name with no "?address" part is rejected the same way.
        scanQr(list, "LuckP_L1");
        assertEquals(list.getString(R.string.device_scan_add_qirui), ShadowToast.getTextOfLatestToast());
        AppHost.tap(list.findViewById(R.id.layoutScan));
        // Only the "name?address" form connects, and a_2.device then has that address.
        scanQr(list, "LuckP_L1?" + MAC);
        assertTrue(AppHost.await(PrinterManager::isConnected, 3000));
        assertEquals(MAC, a_2.device.getAddress());

        PrinterManager.getPrintPort().a();
        AppHost.await(() -> !PrinterManager.isConnected(), 1000);
        // The tool tab's scanner entry also lands on DeviceListActivity, which itself starts the
        // scan that scanQr answers.
        DeviceListActivity fromScanner = openFromTool(R.id.scanner);
        scanQr(fromScanner, "LuckP_L2?DC:0D:30:00:00:02");
        assertTrue(AppHost.await(() -> "LuckP_L2".equals(a_2.deviceName) && PrinterManager.isConnected(), 3000));
    }

    @Test
    public void disconnectOrSwitchFromTheListAndTheDetails() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        ToolFragment tool = toolTab(main);
        assertEquals(main.getString(R.string.device_connected), text(main, R.id.tvConnectStatus));
        AppHost.tap(tool.getView().findViewById(R.id.groupDevice));
        DeviceDetailActivity detail = AppHost.openNext(main, 1000);
        // text_right on the details screen disconnects and closes it. The main screen's status
        // text then switches from connected to disconnected.
        AppHost.tap(detail.findViewById(R.id.text_right));
        assertTrue(AppHost.await(detail::isFinishing, 2000));
        assertFalse(PrinterManager.isConnected());
        assertEquals(main.getString(R.string.device_dis_connect), text(main, R.id.tvConnectStatus));

        AppHost.connectPrinter();
        // The list screen is opened directly with an explicit intent instead of through the tool
        // tab.
        DeviceListActivity list = AppHost.open(new Intent(main, DeviceListActivity.class));
        AppHost.tap(list.findViewById(R.id.layoutSearchClick));
        // Confirming the search dialog drops the current connection and starts discovery again.
        AppHost.tap(list.dialog.findViewById(R.id.text_sure));
        assertTrue(AppHost.await(() -> !PrinterManager.isConnected(), 2000));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }

    @Test
    public void detailsShowThePrinterAndSetDensityAutoOffAndFirmware() throws Exception {
        AppHost.connectPrinter();
        DeviceDetailActivity detail = openFromTool(R.id.groupDevice);
        // The version is reported by the printer after the screen opens, so the test waits up to 2
        // s for it.
        assertTrue(AppHost.await(() -> text(detail, R.id.text_version).equals("V1.0.1"), 2000));
        assertEquals("LuckP_L1", text(detail, R.id.text_name));
        // The number shown is the connected address with the colons removed.
        assertEquals("DC0D30000001", text(detail, R.id.text_number));
        assertTrue(text(detail, R.id.text_electrical).endsWith("80%"));

        AppHost.tap(detail.findViewById(R.id.frame_thickness));
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the third thickness option (index 2). This stores thickness 2 in the session, sets
        // density 2 and shows the status3 label.
        options.getListView().performItemClick(null, 2, 2);
        assertTrue(AppHost.await(() -> UserSession.getThickness(detail) == 2, 1000));
        assertEquals(2, a_2.density);
        assertEquals(detail.getString(R.string.device_thickniss_status3), text(detail, R.id.text_thickness));
        AppHost.tap(detail.findViewById(R.id.frame_shutdown));
        // The third auto-off option stores 20 as the off time and also sets a_2.shutTime to 20.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2);
        assertTrue(AppHost.await(() -> UserSession.getOffTime(detail) == 20, 1000));
        assertEquals(20, a_2.shutTime);

        // Clearing the packet list first means the count below covers only this firmware update.
        PrinterConnection.otaPackets.clear();
        AppHost.tap(detail.findViewById(R.id.frame_reset));
        // The update runs asynchronously. Both toast texts must appear within 10 s, and exactly 3
        // OTA packets are expected.
        assertTrue(AppHost.await(() -> toasted("开始升级打印机") && toasted("打印机升级完成"), 10000));
        assertEquals(3, PrinterConnection.otaPackets.size());
    }

    @Test
    public void theToolTabOpensThePrinterTips() throws Exception {
        Activity tips = openFromTool(R.id.layoutToolTips);
        assertEquals(tips.getString(R.string.opera_tip), text(tips, R.id.text_title));
        assertTrue(AppHost.texts(tips.getWindow().getDecorView()).contains("打印机连接不上"));
        String answer = "请确认打印机已开机、手机蓝牙已打开，并在设备列表中选择以 LuckP 开头的打印机。";
        // The answer to the question is hidden until its title is tapped.
        assertFalse(AppHost.texts(tips.getWindow().getDecorView()).contains(answer));
        click(tips, R.id.tvTitle);
        assertTrue(AppHost.texts(tips.getWindow().getDecorView()).contains(answer));
        // The back button closes the tips screen.
        click(tips, R.id.image_back);
        assertTrue(tips.isFinishing());
    }

    @Test
    public void discoveryListsOnlyPrinterNames() throws Exception {
        DeviceListActivity list = openFromTool(R.id.groupDevice);
        // the screen settles first (a printer state report from the start can empty the list)
        AppHost.await(() -> false, 500);
        // Seven names are reported from addresses ending in 00 to 06, one digit per index.
        String[] names = {"QIRUI-Q2", "LuckP_L2", "myprt-01", "LuckP_L1_BLE", "Speaker", "xQIRUI", "LUCKP"};
        for (int i = 0; i < names.length; i++) {
            found("DC:0D:30:00:01:0" + i, names[i]);
        }
        // Reports the first address and name a second time.
        found("DC:0D:30:00:01:00", "QIRUI-Q2");
        // Exactly the first three names are expected, in the order they were found. The repeated
        // report adds no second entry, and the other four names are not listed.
        assertEquals(java.util.Arrays.asList("QIRUI-Q2", "LuckP_L2", "myprt-01"),
                list.deviceList.stream().map(d -> d.getName()).collect(java.util.stream.Collectors.toList()));
    }
}
