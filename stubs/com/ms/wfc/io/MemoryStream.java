/*
 * Replacement for WFC's com.ms.wfc.io.MemoryStream, not Microsoft's code: a growing in-memory byte
 * stream with a position.
 */
package com.ms.wfc.io;

import java.util.Arrays;

public class MemoryStream extends DataStream {
    private byte[] data = new byte[16];
    private int length;
    private int position;

    @Override
    protected void writeByte(int b) {
        if (position == data.length) {
            data = Arrays.copyOf(data, 2 * data.length);
        }
        data[position++] = (byte) b;
        length = Math.max(length, position);
    }

    @Override
    protected int readByte() {
        return data[position++] & 0xFF;
    }

    public void setPosition(long position) {
        this.position = (int) position;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        data = Arrays.copyOf(data, Math.max((int) length, 16));
        this.length = (int) length;
        position = Math.min(position, this.length);
    }
}
