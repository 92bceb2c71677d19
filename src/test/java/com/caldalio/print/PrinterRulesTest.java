/*
 * Checks PrinterManager's print jobs against a printer set up by AppHost.connectPrinter. Results
 * are read from a_2's printed list, status and last bitmap, and from the faults posted on
 * EventBus. Each test starts with an empty printed list, and tearDown sets the status back to 0.
 */
package com.caldalio.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;

import com.caldalio.AppHost;
import com.caldalio.config.ResourceLists;
import com.caldalio.utils.CacheUtils;
import com.evrivia.sdk.a_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the print jobs rest on: status bits, tag batches and copies, print width by printer name. */
@RunWith(RobolectricTestRunner.class)
public class PrinterRulesTest {

    /**
     * EventBus delivers each posted Message to onEvent. Only messages with what 10007 are kept,
     * and their arg1 values are recorded in the order they arrive.
     */
    public static class Faults {
        final List<Integer> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(Message message) {
            if (message.what == 10007) {
                seen.add(message.arg1);
            }
        }
    }

    /**
     * Each test gets its own subscriber, registered in setUp and unregistered in tearDown, so
     * faults from one test never show in another's list.
     */
    private final Faults faults = new Faults();

    @Before
    public void setUp() {
        AppHost.connectPrinter();
        // Clears prints left by an earlier test, so counts here start at zero.
        a_2.printed.clear();
        EventBus.getDefault().register(faults);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(faults);
        // Clears the status set by a test, so the next test's prints are not met with a fault.
        a_2.status = 0;
    }

    /**
     * A plain bitmap of one color; only its size matters to these tests.
     */
    private static Bitmap page(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void theLowestFaultBitOfTheStatusIsReportedAndAClearStatusPrints() {
        // Two statuses, 0x06 and 0x18, have two bits set; only the lowest one counts. The six
        // statuses give five reported faults, in status order, and one print.
        byte[] statuses = {0x01, 0x06, 0x04, 0x18, 0x10, 0x20};
        for (byte status : statuses) {
            a_2.status = status;
            PrinterManager.printBitmap(RuntimeEnvironment.getApplication(), page(200, 100, Color.WHITE), 1);
            // A condition that is never met makes await use up its full 100 ms, which gives each
            // job time to run before the next status is set.
            AppHost.await(() -> false, 100);
        }
        assertEquals(Arrays.asList(ResourceLists.stateH, ResourceLists.stateI, ResourceLists.stateJ, ResourceLists.stateK, ResourceLists.stateL), faults.seen);
        assertTrue(AppHost.await(() -> a_2.printed.size() == 1, 2000));
        assertEquals(1, a_2.printed.size());
    }

    @Test
    public void tagsArePrintedInOrderOncePerCopy() {
        List<Bitmap> tags = Arrays.asList(page(300, 100, Color.WHITE), page(300, 150, Color.WHITE), page(300, 200, Color.WHITE));
        // Three tags, two copies.
        PrinterManager.printTags(RuntimeEnvironment.getApplication(), tags, 1, 2);
        assertTrue(AppHost.await(() -> a_2.printed.size() == 6, 15000));
        // Waits a further 1500 ms so any extra print would show in the checks below.
        AppHost.await(() -> false, 1500);
        List<Integer> heights = new ArrayList<>();
        for (Bitmap b : a_2.printed) {
            heights.add(b.getHeight());
        }
        // The whole batch repeats per copy, in order. Each height grows by 384/300 = 1.28: 100
        // becomes 128, 150 becomes 192, 200 becomes 256.
        assertEquals(Arrays.asList(128, 192, 256, 128, 192, 256), heights);
    }

    @Test
    public void thePrintWidthFollowsThePrinterName() {
        String[] names = {"LuckP_L2", "LuckP_L1", "QIRUI_L2", "myprt", "QIRUI-Q1"};
        // Widths paired by index with the names above.
        int[] widths = {576, 384, 576, 384, 384};
        for (int i = 0; i < names.length; i++) {
            CacheUtils.getInstance().put("DeviceName", names[i]);
            // Each name must be stored before getPrintWidth reads it.
            CacheUtils.getInstance().apply();
            assertEquals(names[i], widths[i], PrinterManager.getPrintWidth());
        }
        CacheUtils.getInstance().put("DeviceName", "LuckP_L2");
        CacheUtils.getInstance().apply();
        // A 288×100 page printed on a 576-wide printer.
        PrinterManager.printBitmap(RuntimeEnvironment.getApplication(), page(288, 100, Color.WHITE), 1);
        assertTrue(AppHost.await(() -> a_2.printed.size() == 1, 2000));
        assertEquals(576, a_2.lastBitmap.getWidth());
        // Scaling to 576 doubles both sides: 288 becomes 576 and 100 becomes 200.
        assertEquals(200, a_2.lastBitmap.getHeight());
    }
}
