// Stand-in for the single-period timeline a prepared media period reports: duration and seekability.
package com.google.android.gms.internal.ads;

public final class zzavb {
    public final long durationUs;
    public final boolean isSeekable;

    public zzavb(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
    }
}
