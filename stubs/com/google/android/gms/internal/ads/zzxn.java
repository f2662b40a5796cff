// Stand-in for the seek points around a requested time.
package com.google.android.gms.internal.ads;

public final class zzxn {
    public final zzxq first;
    public final zzxq second;

    public zzxn(zzxq first, zzxq second) {
        this.first = first;
        this.second = second;
    }
}
