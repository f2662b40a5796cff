// Stand-in for a seek point: a time and the byte position to read from for it.
package com.google.android.gms.internal.ads;

public final class zzxq {
    public final long timeUs;
    public final long position;

    public zzxq(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
