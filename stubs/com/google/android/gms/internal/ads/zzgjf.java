// Stand-in for an immutable bytes value: the shared empty value and copies of byte ranges.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzgjf {
    public static final zzgjf zzb = new zzgjf(new byte[0]);

    public final byte[] bytes;

    private zzgjf(byte[] bytes) {
        this.bytes = bytes;
    }

    public static zzgjf zzw(byte[] data, int offset, int length) {
        return new zzgjf(Arrays.copyOfRange(data, offset, offset + length));
    }
}
