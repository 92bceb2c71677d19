/*
 * Builds and parses framed packets. A frame is a 0x1B 0x10 header, a two-byte body length, two
 * zero bytes, the body, and a trailing byte holding the 8-bit sum of all earlier bytes. parseFrame
 * stores the reply's command byte in a static field that getReplyCommand returns, so callers must
 * read it right after a successful parse.
 */
package com.evrivia.sdk.a;

public class PacketCodec {
    private static byte replyCommand;

    public static byte getReplyCommand() {
        return replyCommand;
    }

    /**
     * Writes from as four big-endian bytes at of[it..it+3]; for example, 0x01020304 becomes 01 02
     * 03 04.
     */
    public static void putInt(byte[] of, int it, int from) {
        of[it + 0] = (byte) (from >> 24);
        of[it + 1] = (byte) (from >> 16);
        of[it + 2] = (byte) (from >> 8);
        of[it + 3] = (byte) (from >> 0);
    }

    /**
     * The body is the command, a 0, two zero bytes, the payload length as high and low bytes, then
     * the first b bytes of buf. An empty payload gives a 6-byte body and a 13-byte frame. Returns
     * an empty array when b exceeds buf.length.
     */
    public static byte[] buildFrame(byte command, byte[] buf, int b) {
        byte[] ret;
        int i;

        if (b > buf.length)
            return new byte[0];
        ret = new byte[b + 6];
        ret[0] = command;
        ret[1] = 0;
        ret[4] = (byte) (b / 256);
        ret[5] = (byte) (b % 256);
        for (i = 0; i < b; i++)
            ret[i + 6] = buf[i];

        byte[] out = new byte[ret.length + 1 + 6];
        out[0] = 0x1b;
        out[1] = 0x10;
        out[2] = (byte) (ret.length / 256);
        out[3] = (byte) (ret.length % 256);
        for (i = 0; i < ret.length; i++)
            out[i + 6] = ret[i];
        byte amt = 0;
        for (i = 0; i < out.length - 1; i++)
            amt = (byte) (amt + out[i]);
        out[out.length - 1] = amt;
        return out;
    }

    public static byte[] parseFrame(byte[] buf) {
        byte[] ret = null;
        if (buf.length < 13 || buf.length > 320)
            return null;

        if ((buf[0] != 0x1b) || (buf[1] != 0x10))
            return null;

        byte c = 0;
        for (int i = 0; i < buf.length - 1; i++)
            c = (byte) (c + buf[i]);

        if (c != buf[buf.length - 1])
            return null;

        // Frame bytes 10..11 and byte 6 are the body's length field and command byte. The payload
        // starts at byte 12 and must end before the checksum byte.
        int len = (buf[11] & 0xFF) + (buf[10] & 0xFF) * 256;
        if (len > 300 || len > buf.length - 13)
            return null;
        replyCommand = buf[6];
        ret = new byte[len];
        int p = 0;
        for (int k = p; k < len; k++)
            ret[k] = buf[k + 12];
        return ret;
    }
}
