/*
 * Holds a firmware binary prepared for transfer. loadData records its start address and exclusive
 * end address, computes an additive checksum, and copies the bytes into 256-byte chunks, where the
 * last chunk may be shorter. The updater reads the type, addresses, checksum and chunks back to
 * build its range, data and verify commands.
 */
package com.evrivia.sdk.a;

public class FirmwareImage {
    private int startAddress = 0;
    private int endAddress = 0;
    private int length = 0;
    private int checksum = 0;
    private byte type = 0;
    private String label = "";
    private String productCode = "";
    private String versionName = "";
    private int chunkCount = 0;
    private byte[][] chunks = null;

    public int getStartAddress()
    {
        return this.startAddress;
    }

    /**
     * Precondition: data must be non-empty. With length 0, chunkCount is 0 and indexing chunkCount
     * - 1 throws ArrayIndexOutOfBoundsException. Every path shown returns 0.
     */
    public int loadData(int startAddress, byte[] data)
    {
        this.startAddress = startAddress;
        this.length = data.length;
        this.endAddress = (this.startAddress + this.length);
        // Ceiling division: 600 bytes give 2 + 1 = 3 chunks, and 512 bytes give exactly 2.
        if (this.length % 256 != 0)
            this.chunkCount = (this.length / 256 + 1);
        else
            this.chunkCount = (this.length / 256);
        this.checksum = 0;
        // Sums the bytes as unsigned values 0..255, so {0xFF, 0x01} gives 255 + 1 = 256. The int
        // sum wraps for very large images.
        for (int i = 0; i < this.length; i++) {
            int j = data[i];
            if (j < 0)
                j += 256;
            this.checksum += j;
        }

        int i;
        this.chunks = new byte[this.chunkCount][];
        // Every chunk except the last is a full 256-byte copy.
        for (i = 0; i < this.chunkCount - 1; i++) {
            this.chunks[i] = new byte[256];
            for (int j = 0; j < 256; j++)
                this.chunks[i][j] = data[(i * 256 + j) ];
        }
        // The last chunk is full when the length is a multiple of 256. Otherwise it holds length %
        // 256 bytes; for example, 600 leaves 88.
        if (this.length % 256 == 0) {
            this.chunks[(this.chunkCount - 1)] = new byte[256];
            for (i = 0; i < 256; i++)
                this.chunks[(this.chunkCount - 1)][i] = data[((this.chunkCount - 1) * 256 + i) ];
        }
        else {
            this.chunks[(this.chunkCount - 1)] = new byte[this.length % 256];
            for (i = 0; i < this.length % 256; i++)
                this.chunks[(this.chunkCount - 1)][i] = data[((this.chunkCount - 1) * 256 + i) ];
        }
        return 0;
    }

    public void setType(byte type)
    {
        this.type = type;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public byte[] getChunk(int index)
    {
        return this.chunks[index];
    }

    public int getEndAddress()
    {
        return this.endAddress;
    }

    public void setVersionName(String versionName)
    {
        this.versionName = versionName;
    }

    public int getChecksum()
    {
        return this.checksum;
    }

    public byte getType()
    {
        return this.type;
    }

    public int getChunkCount()
    {
        return this.chunkCount;
    }
}
