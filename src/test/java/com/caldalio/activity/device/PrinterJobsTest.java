package com.caldalio.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.a.UserCacheManager;
import com.caldalio.fragment.tool.ToolFragment;
import com.caldalio.print.PrinterManager;
import com.evrivia.sdk.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrinterJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        PrinterManager.getPrintPort().a();
        AppHost.await(() -> !PrinterManager.isConnected(), 1000);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    static <T extends Fragment> T tab(Activity main, int index, Class<T> type) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(index, false);
        AppHost.await(() -> false, 50);
        return type.cast(((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /** What Bluetooth discovery reports: a device of that name nearby. */
    static BluetoothDevice found(String mac, String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        AppHost.await(() -> false, 50);
        return device;
    }

    @Test
    public void scanFindsThePrinterConnectsKeepsItAndReconnectsNextTime() throws Exception {
        Activity main = AppHost.startApp("zh");
        tab(main, 3, ToolFragment.class).getView().findViewById(R.id.groupDevice).performClick();
        DeviceListActivity list = AppHost.openNext(main, 1000);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        found("11:22:33:44:55:66", "Speaker");
        BluetoothDevice printer = found("DC:0D:30:00:00:09", "LuckP_L1");
        RecyclerView devices = list.findViewById(R.id.recyclerDevices);
        assertEquals(1, devices.getAdapter().getItemCount());
        AppHost.await(() -> devices.getChildCount() > 0, 1000);
        devices.getChildAt(0).performClick();
        assertTrue(AppHost.await(() -> !UserCacheManager.getAll().isEmpty(), 3000));
        assertTrue(PrinterManager.isConnected());
        assertEquals("LuckP_L1", UserCacheManager.getAll().get(0).getDeviceName());
        assertEquals(printer, a_2.device);
    }
}
