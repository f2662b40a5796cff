// Stand-in for the older extractor input, here over bytes: reads them fully in order.
package com.google.android.gms.internal.ads;

import java.io.EOFException;

public final class zzari {
    private final byte[] data;
    private int position;

    public zzari(byte[] data) {
        this.data = data;
    }

    /** Copies the next length bytes; at the end of input returns false if allowed, else throws. */
    public boolean zzg(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (length > data.length - position) {
            if (allowEndOfInput && position == data.length) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, position, target, offset, length);
        position += length;
        return true;
    }
}
