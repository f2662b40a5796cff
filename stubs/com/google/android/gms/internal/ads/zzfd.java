// Stand-in for a parsable byte array: its data, a read position and the integer reads the code makes.
package com.google.android.gms.internal.ads;

public final class zzfd {
    private final byte[] data;
    private int position;

    public zzfd(int limit) {
        this.data = new byte[limit];
    }

    public byte[] zzH() {
        return data;
    }

    public void zzF(int position) {
        this.position = position;
    }

    /** Reads a big-endian int. */
    public int zze() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Reads a little-endian int. */
    public int zzh() {
        return (data[position++] & 0xFF) | (data[position++] & 0xFF) << 8
                | (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 24;
    }

    /** Reads a little-endian unsigned short. */
    public int zzi() {
        return (data[position++] & 0xFF) | (data[position++] & 0xFF) << 8;
    }
}
