// Stand-in for the message runtime's immutable byte string.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;

public final class zzgr {
    public static final zzgr zzb = new zzgr(new byte[0]);

    public final byte[] a;

    private zzgr(byte[] bytes) {
        this.a = bytes;
    }

    /**
     * A byte string holding a copy of bytes[offset, offset + length).
     */
    public static zzgr zzj(byte[] bytes, int offset, int length) {
        return new zzgr(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
