/*
 * Stand-in for the printer SDK's raw connection (the SDK's code is not in the tree and no registry
 * serves it), which FirmwareUpdater uses for a firmware update (OTA). The printer is a device, so
 * this answers each framed command (see com.evrivia.sdk.a.PacketCodec) like a printer that takes
 * the update: command 4 packets are acknowledged and kept in otaPackets, command 6 is answered
 * with the sum of the firmware bytes received. Other writes get no answer; read returns null when
 * nothing is waiting.
 */
package com.evrivia.sdk;

import com.evrivia.sdk.a.PacketCodec;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrinterConnection {

    /** Logs the update's exchange when true. */
    public static boolean debug;

    /** The payloads of the command 4 packets (7-byte header, then firmware bytes) received. */
    public static final List<byte[]> otaPackets = new CopyOnWriteArrayList<>();

    private final Deque<byte[]> replies = new ArrayDeque<>();
    private int sum;

    public synchronized void write(byte[] data) {
        if (data.length < 13 || data[0] != 0x1b || data[1] != 0x10) {
            return;
        }
        byte command = data[6];
        int length = ((data[10] & 0xFF) << 8) | (data[11] & 0xFF);
        byte[] payload = new byte[Math.min(length, data.length - 13)];
        System.arraycopy(data, 12, payload, 0, payload.length);
        byte[] answer = new byte[0];
        if (command == 3) {
            sum = 0;
        } else if (command == 4) {
            otaPackets.add(payload);
            for (int i = 7; i < payload.length; i++) {
                sum += payload[i] & 0xFF;
            }
        } else if (command == 6) {
            answer = new byte[5];
            PacketCodec.putInt(answer, 1, sum);
        }
        replies.add(PacketCodec.buildFrame(command, answer, answer.length));
    }

    public synchronized byte[] read(int timeout) {
        return replies.poll();
    }

    /** Drops answers not yet read. */
    public synchronized void flush() {
        replies.clear();
    }

    public synchronized void reset() {
        replies.clear();
        sum = 0;
    }
}
