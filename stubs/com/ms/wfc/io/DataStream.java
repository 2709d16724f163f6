/*
 * Replacement for WFC's com.ms.wfc.io.DataStream, not Microsoft's code: ints are written and read
 * as four bytes each over the bytes a subclass keeps.
 */
package com.ms.wfc.io;

public abstract class DataStream {
    protected abstract void writeByte(int b);

    protected abstract int readByte();

    public void writeInt(int v) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            writeByte(v >>> shift);
        }
    }

    public void writeInts(int[] v) {
        for (int x : v) {
            writeInt(x);
        }
    }

    public int[] readInts(int count) {
        int[] v = new int[count];
        for (int i = 0; i < count; i++) {
            for (int b = 0; b < 4; b++) {
                v[i] = v[i] << 8 | readByte();
            }
        }
        return v;
    }
}
