// Stand-in for an extractor input over bytes: peeks ahead of the read position and skips ahead.
package com.google.android.gms.internal.ads;

import java.io.EOFException;

public final class zzwk implements zzwq {
    private final byte[] data;
    private int peekPosition;

    public zzwk(byte[] data) {
        this.data = data;
    }

    /** Copies the next length bytes; at the end of input returns false if allowed, else throws. */
    public boolean zzm(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (!zzl(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition - length, target, offset, length);
        return true;
    }

    /** Moves the peek position on by length bytes. */
    public boolean zzl(int length, boolean allowEndOfInput) throws EOFException {
        if (length > data.length - peekPosition) {
            if (allowEndOfInput && peekPosition == data.length) {
                return false;
            }
            throw new EOFException();
        }
        peekPosition += length;
        return true;
    }
}
