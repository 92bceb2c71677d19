/*
 * Pushes a firmware binary to a printer over a PrinterConnection and reports progress through an
 * Android Handler. start() loads the bytes into a FirmwareImage at a fixed flash address and
 * launches a worker thread whose UpdateRunnable calls update(). update() runs performUpdate and
 * then resets the port. performUpdate walks a fixed sequence: handshake command 2, address range
 * command 3, one command 4 per chunk, checksum query 6, a final command 2, then command 7. Each
 * step sends a PacketCodec frame, blocks on a read and checks the reply command before continuing,
 * and any failure stops the sequence with a stage-specific nonzero code.
 */
package com.evrivia.sdk.a;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.evrivia.sdk.PrinterConnection;

import java.util.Random;

public class FirmwareUpdater {
    private int progress = 0;
    /**
     * Load address handed to FirmwareImage.loadData; start() sets it back to this same value
     * before each load.
     */
    private int flashAddress = 134250496;
    private boolean running = false;
    /**
     * A single image reused across start() calls; each loadData replaces its addresses, checksum
     * and chunks.
     */
    private FirmwareImage image = new FirmwareImage();
    private byte[] firmware;
    private android.os.Handler handler;
    private PrinterConnection port;
    public FirmwareUpdater(PrinterConnection port, byte[] binData, android.os.Handler handler) {
        super();
        this.firmware = binData;
        this.handler = handler;
        this.port = port;
    }

    /**
     * Returns 0 on success, or a code naming the failed stage: 6 handshake, 7 address range, 8
     * data chunk, 9 checksum query, 10 final command 2. Some failure paths also post message 2 to
     * the handler, while others return without posting anything. Every wait here blocks, so this
     * must run off the caller's thread, as start() arranges.
     */
    private int performUpdate(FirmwareImage ud) {

        // Raw bytes written without PacketCodec framing, followed by a one-second pause before the
        // next write.
        byte[] cmd = new byte[]{16, -1, -32, (byte) 0xaa, (byte) 0xaa};
        this.port.write(cmd);
        try {
            Thread.sleep(1000);
        }catch (InterruptedException e) {
            e.printStackTrace();
        }
        cmd  = new byte[]{16,
                -1,
                (byte) -1,
                0, };
        Random random = new Random();
        // nextInt(255) yields 0..254, so the % 256 changes nothing. This random byte fills the
        // last position of the second raw command, and the read that follows is discarded.
        int x = random.nextInt(255) % 256 + 0;
        cmd[3] = (byte) x;
        this.port.write(cmd);
        this.port.read(2000);
        byte[] revdata = {};
        byte[] result1;


    /*
     * Retry transfer with start command
     */
        int retry = 0;

        // Sends command 2 up to 10 times until a reply frame carries reply command 2, then posts
        // message 3. A missing reply, or a frame that parseFrame rejects, aborts at once with 6. A
        // valid frame with another command only counts as a retry; after 10 such replies the loop
        // ends and the code below proceeds anyway.
        while (retry < 10) {


            revdata = sendCommand(((byte) 2));
            if (revdata != null) {
                result1 = PacketCodec.parseFrame(revdata);
                if (result1 != null) {
                    if (PacketCodec.getReplyCommand() == 2) {
                        if (PrinterConnection.debug) {
                            Log.e("LuckUpdatePrinter", "the length of  0x02  the revdata is:" + String.valueOf(result1.length) + "\uff0cthe revdata is:" + toHex(result1));
                        }
                        this.handler.sendEmptyMessage(3);
                        break;
                    }

                    ++retry;
                }
                else {
                    this.running = false;
                    this.handler.sendEmptyMessage(2);
                    return 6;
                }
            }
            else {
                this.running = false;
                this.handler.sendEmptyMessage(2);
                return 6;
            }
        }

        // A second command 2 must be answered with reply command 2 before the range is sent.
        revdata = this.sendCommand(((byte) 2));
        if (revdata != null) {
            result1 = PacketCodec.parseFrame(revdata);
            if (result1 != null) {
                if (PacketCodec.getReplyCommand() == 2) {
                    if (PrinterConnection.debug) {
                        Log.e("LuckUpdatePrinter", "the length of  0x02  the revdata is:" + String.valueOf(result1.length) + "\uff0cthe revdata is:" + toHex(result1));
                    }

                    // Range payload of 9 bytes: the image type, then the start and exclusive end
                    // address as big-endian 4-byte ints at offsets 1 and 5. It is reused for the
                    // checksum query.
                    byte[] currentAddress = new byte[9];
                    currentAddress[0] = ud.getType();
                    int pack_index = 0;
                    ud.getStartAddress();
                    ud.getEndAddress();
                    PacketCodec.putInt(currentAddress, 1, ud.getStartAddress());
                    PacketCodec.putInt(currentAddress, 5, ud.getEndAddress());
                    revdata = this.sendCommand(((byte) 3), currentAddress);
                    if (revdata != null) {
                        result1 = PacketCodec.parseFrame(revdata);
                        if (result1 != null) {
                            if (PrinterConnection.debug) {
                                Log.e("LuckUpdatePrinter", "the length of  0x03  the revdata is:" + String.valueOf(result1.length) + "\uff0cthe revdata is:" + toHex(result1));
                            }
                            if (PacketCodec.getReplyCommand() == 3) {

                                // Chunk header of 7 bytes: the type, the chunk index big-endian at
                                // offsets 1..4, and the chunk length as high and low bytes at
                                // 5..6. The type byte stays fixed while the rest is overwritten
                                // for each chunk.
                                byte[] packHeader = new byte[7];
                                packHeader[0] = ud.getType();
                                pack_index = 0;

                                while (pack_index < ud.getChunkCount()) {



                        /*
                         * send data to printer
                         */
                                    PacketCodec.putInt(packHeader, 1, pack_index);

                                    byte[] pack_data = ud.getChunk(pack_index);
                                    // A full 256-byte chunk encodes as 1, 0, and an 88-byte last
                                    // chunk as 0, 88.
                                    packHeader[(packHeader.length - 2)] = ((byte) (pack_data.length / 256));
                                    packHeader[(packHeader.length - 1)] = ((byte) (pack_data.length % 256));
                                    byte[] outbuf = new byte[packHeader.length + pack_data.length];
                                    int i = 0;
                                    while (i < packHeader.length) {
                                        outbuf[i] = packHeader[i];
                                        ++i;
                                    }

                                    i = 0;
                                    while (i < pack_data.length) {
                                        outbuf[(packHeader.length + i)] = pack_data[i];
                                        ++i;
                                    }

                                    // Each chunk must be acknowledged with reply command 4 before
                                    // the next is sent. A missing or unparsable reply returns 8
                                    // without posting a message.
                                    if ((revdata = this.sendCommand(((byte) 4), outbuf)) == null) {
                                        this.running = false;
                                        return 8;
                                    }

                                    result1 = PacketCodec.parseFrame(revdata);
                                    if (result1 == null) {
                                        this.running = false;
                                        return 8;
                                    }

                                    if (PrinterConnection.debug) {
                                        Log.e("LuckUpdatePrinter", "the length of  0x04  the revdata is:" + String.valueOf(result1.length) + "\uff0cthe revdata is:" + toHex(result1));
                                    }

                                    if (PacketCodec.getReplyCommand() != 4) {
                                        this.running = false;
                                        this.handler.sendEmptyMessage(2);
                                        return 8;
                                    }

                                    Message msg = new Message();


                                    // Computed from the index before it is incremented, so with 3
                                    // chunks the posted values are 0, 33 and 66. Message 1 carries
                                    // the value as an Integer in obj.
                                    this.progress = (int) ((pack_index * 100)
                                            / ud.getChunkCount());



                                    msg.what = 1;
                                    msg.obj = Integer.valueOf(this.progress);

                                    handler.sendMessage(msg);
                                    ++pack_index;
                                }

                        /*
                         * ask the printer for its checksum and compare
                         */
                                currentAddress[0] = ud.getType();

                                PacketCodec.putInt(currentAddress, 1, ud.getStartAddress());
                                PacketCodec.putInt(currentAddress, 5, ud.getEndAddress());
                                revdata = this.sendCommand(((byte) 6), currentAddress);
                                if (revdata != null) {
                                    result1 = PacketCodec.parseFrame(revdata);
                                    if (result1 != null) {
                                        if (PrinterConnection.debug) {
                                            Log.e("LuckUpdatePrinter", "the length of  0x06  the revdata is:" + String.valueOf(result1.length) + "\uff0cthe revdata is:" + toHex(result1));
                                        }
                                        if (PacketCodec.getReplyCommand() == 6) {
                                            // The reply payload needs at least 5 bytes with status
                                            // byte 0. Bytes 1..4 hold the printer's checksum in
                                            // big-endian order, and each byte is made unsigned
                                            // before scaling.
                                            if (result1.length >= 5 && result1[0] == 0) {
                                                long rchack = 0;
                                                long x1 = ((long) (result1[1] < 0 ? (result1[1]) + 256 : result1[1]));
                                                x1 *= ((long) Math.pow(2, 24));
                                                rchack += x1;
                                                x1 = 0;
                                                x1 = ((long) (result1[2] < 0 ? (result1[2]) + 256 : result1[2]));
                                                x1 *= ((long) Math.pow(2, 16));
                                                rchack += ((long) x1);
                                                x1 = 0;
                                                x1 = ((long) (result1[3] < 0 ? (result1[3]) + 256 : result1[3]));
                                                x1 *= ((long) Math.pow(2, 8));
                                                rchack += ((long) x1);
                                                x1 = 0;
                                                x1 = ((long) (result1[4] < 0 ? (result1[4]) + 256 : result1[4]));
                                                rchack += x1;



                                                // Compares the printer's value with the image's
                                                // unsigned byte sum after casting to int. Status 0
                                                // followed by 00 00 01 00 gives 256, which matches
                                                // data {0xFF, 0x01}. A mismatch returns 9 without
                                                // posting a message.
                                                if (ud.getChecksum() == (int) rchack) {
                                                    Log.e("LuckUpdatePrinter", "the check is success : the ud.getCheck " + ud.getChecksum() + "the rchack is " + (int) rchack);
                                                    revdata = this.sendCommand(((byte) 2));
                                                    if (revdata != null) {
                                                        result1 = PacketCodec.parseFrame(revdata);
                                                        if (result1 != null) {
                                                            if (PrinterConnection.debug) {
                                                                Log.e("LuckUpdatePrinter", "the length of  0x02  the revdata is:" + String.valueOf(result1.length) + "\uff0cthe revdata is:" + toHex(result1));
                                                            }
                                                            if (PacketCodec.getReplyCommand() == 2) {
                                                                // On success, posts message 0x44 and sends command
                                                                // 7, whose reply is not examined, then returns 0.
                                                                this.handler.sendEmptyMessage(((int) 0x44));
                                                                this.progress = ((int) (((double) this.progress) + 0.01));
                                                                this.sendCommand(((byte) 7));
                                                                return 0;
                                                            }

                                                            this.running = false;
                                                            this.handler.sendEmptyMessage(2);
                                                            return 10;
                                                        }

                                                        this.running = false;
                                                        return 10;
                                                    }

                                                    this.running = false;
                                                    return 10;
                                                }

                                                Log.e("LuckUpdatePrinter", "the check is fail : the ud.getCheck " + ud.getChecksum() + "the rchack is " + (int) rchack);
                                                return 9;
                                            }

                                            this.running = false;
                                            this.handler.sendEmptyMessage(2);
                                            return 9;
                                        }
                                        this.running = false;
                                        this.handler.sendEmptyMessage(2);
                                        return 9;
                                    }

                                    this.running = false;
                                    return 9;
                                }

                                this.running = false;
                                return 9;
                            }

                            this.running = false;
                            this.handler.sendEmptyMessage(2);
                            return 7;
                        }

                        if (PrinterConnection.debug) {
                            Log.e("LuckUpdatePrinter", "para = LuckDataAnalyze isSuccess = false;");
                        }
                        this.running = false;
                        return 7;
                    }

                    if (PrinterConnection.debug) {
                        Log.e("LuckUpdatePrinter", "revdata = sendComm isSuccess = false;");
                    }
                    this.running = false;
                    return 7;
                }

                this.running = false;
                this.handler.sendEmptyMessage(2);
                return 6;
            }

            this.running = false;
            return 6;
        }
        this.running = false;
        return 6;
    }

    /**
     * Formats each byte as 0x, two upper-case hex digits and a trailing comma. For example, {0x0A,
     * -1} gives "0x0A,0xFF,", and an empty array gives an empty string. Used here for debug
     * logging.
     */
    public static String toHex(byte[] data) {
        String str = "";
        int i;
        for (i = 0; i < data.length; i++) {
            String val = Integer.toHexString(data[i] & 0xFF);
            if ((val.toUpperCase().length() == 1)) {
                val = "0" + val;
            }
            str = str + "0x" + val.toUpperCase() + ",";
        }
        return str;
    }

    /**
     * Flushes the port, then sends the command with an empty payload. The payload variant below
     * does not flush.
     */
    private byte[] sendCommand(byte command) {
        byte[] data = new byte[0];
        this.port.flush();

        return sendCommand(command, data);
    }

    /**
     * Frames the command and payload with PacketCodec.buildFrame, writes the frame, and returns
     * whatever port.read(10000) yields. Callers treat a null result as failure.
     */
    private byte[] sendCommand(byte command, byte[] data) {
        byte[] buf = PacketCodec.buildFrame(command, data, data.length);
        this.port.write(buf);

        // longer pause after the address range command
        if ((command == 3)) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        byte[] revdata = this.port.read(10000);
        return revdata;
    }

    /**
     * Runs the whole sequence on the calling thread, resets the port whether or not it succeeded,
     * and returns performUpdate's code.
     */
    final int update() {


        int err = performUpdate(this.image);

        Log.e("LuckUpdatePrinter", "the err is" + String.valueOf(err));
        if (err != 0) {
            this.port.reset();
            this.running = false;
            return err;
        }

        this.port.reset();

        return 0;
    }

    /**
     * Returns silently, starting nothing, when no firmware was given. Otherwise it labels the
     * image, loads it at flashAddress and runs the transfer on a new thread, so this call does not
     * wait for the transfer.
     */
    public void start() {
        this.flashAddress = 134250496;
        if (this.firmware == null) {
            return;
        }

        this.image.setProductCode("APP ");
        this.image.setVersionName("未知");
        this.image.setType(((byte) 0));
        if (this.image.loadData(this.flashAddress, this.firmware) != 0) {
            return;
        }

        new Thread(new UpdateRunnable(this)).start();
    }
}
