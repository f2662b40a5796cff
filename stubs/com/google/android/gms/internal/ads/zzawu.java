// Stand-in for the older parsable byte array: only its data array is used.
package com.google.android.gms.internal.ads;

public final class zzawu {
    public final byte[] zza;

    public zzawu(int limit) {
        this.zza = new byte[limit];
    }
}
