/*
 * Stand-in for the printer SDK's port (the SDK's code is not in the tree and no registry serves it;
 * its real names are not known, so it keeps the names its callers use). The printer is a device:
 * this port connects to a Bluetooth device that the platform reports (BluetoothAdapter
 * .getRemoteDevice) and answers like a connected printer through the callbacks its subclass
 * implements, on the main thread. What it was sent is kept in static fields, so that a test or a
 * run can show it: the printed bitmaps, the raw bytes, the density and the auto-off time.
 */
package com.evrivia.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class a_2 {

    /** The status byte the printer reports (bits 0-4 are faults; 0 is ready). */
    public static volatile byte status;
    /** Battery level, in percent, that the printer reports. */
    public static volatile int battery = 80;
    /** Firmware version that the printer reports. */
    public static volatile String firmwareVersion = "V1.0.1";

    /** The connected device, or null. */
    public static volatile BluetoothDevice device;
    public static volatile String deviceName;
    /** Every bitmap printed since the last clear, in order, and the last one. */
    public static final List<Bitmap> printed = new CopyOnWriteArrayList<>();
    public static volatile Bitmap lastBitmap;
    /** The last raw bytes sent with a(byte[], Handler). */
    public static volatile byte[] lastBytes;
    public static volatile int density = -1;
    public static volatile int shutTime = -1;
    /** Dot lines fed since the last clear. */
    public static volatile int fedLines;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final e_2 statusCallback;
    private volatile boolean connected;

    public a_2(Context context, e_2 statusCallback) {
        this.statusCallback = statusCallback;
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_OFF) {
                    connected = false;
                    device = null;
                    g();
                } else if (state == BluetoothAdapter.STATE_ON) {
                    h();
                }
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    /** Data received from the printer. */
    public abstract void a(byte[] data);

    /** Connected. */
    public abstract void e();

    /** Disconnected. */
    public abstract void f();

    /** Bluetooth was turned off. */
    public abstract void g();

    /** Bluetooth was turned on. */
    public abstract void h();

    /** Connects to the printer name at the address mac; true when connected. */
    public boolean a(String name, String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            connected = false;
            mainHandler.post(this::f);
            return false;
        }
        device = adapter.getRemoteDevice(mac);
        deviceName = name;
        connected = true;
        mainHandler.post(this::e);
        return true;
    }

    /** Disconnects. */
    public void a() {
        if (connected) {
            connected = false;
            device = null;
            mainHandler.post(this::f);
        }
    }

    /** Asks for the printer's status; it answers with one status byte. False when not connected. */
    public boolean j() {
        if (!connected) {
            return false;
        }
        reply(new byte[]{status});
        return true;
    }

    /** Sets the print density (0-2); the printer answers "OK". */
    public void d(int level) {
        if (connected) {
            density = level;
            reply("OK".getBytes(StandardCharsets.US_ASCII));
        }
    }

    /** Sets the auto-off time; the printer answers "OK". */
    public void c(int time) {
        if (connected) {
            shutTime = time;
            reply("OK".getBytes(StandardCharsets.US_ASCII));
        }
    }

    /** Starts a print job. */
    public void b() {
    }

    /** Wakes the print head for the job. */
    public void k() {
    }

    /** Feeds the paper by lines dot lines. */
    public void a(int lines) {
        if (connected) {
            fedLines += lines;
        }
    }

    /** Prints a bitmap; a fault in the status byte goes to the status callback instead. */
    public void a(Bitmap bitmap, int mode) {
        if (!connected || bitmap == null) {
            return;
        }
        if ((status & 2) != 0) {
            mainHandler.post(statusCallback::d);
        } else if ((status & 4) != 0) {
            mainHandler.post(statusCallback::c);
        } else if ((status & 8) != 0) {
            mainHandler.post(statusCallback::a);
        } else if ((status & 16) != 0) {
            mainHandler.post(statusCallback::b);
        } else {
            printed.add(bitmap);
            lastBitmap = bitmap;
        }
    }

    /** Ends the print job; the printer answers that it is done. */
    public void l() {
        if (connected) {
            reply("OK".getBytes(StandardCharsets.US_ASCII));
        }
    }

    /**
     * Asks for the printer's information; it answers through a(byte[]) with the line
     * "name|model|mac|firmware version|serial number|battery".
     */
    public void queryDeviceInfo() {
        if (!connected) {
            return;
        }
        String mac = device.getAddress();
        reply((deviceName + "|" + deviceName + "|" + mac + "|" + firmwareVersion + "|"
                + mac.replace(":", "") + "|" + battery).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends raw bytes; once sent, handler (where given) gets a message whose obj is the data. */
    public void a(byte[] data, Handler handler) {
        if (!connected) {
            return;
        }
        lastBytes = data;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, 0, data));
        }
    }

    private void reply(byte[] answer) {
        mainHandler.post(() -> a(answer));
    }
}
