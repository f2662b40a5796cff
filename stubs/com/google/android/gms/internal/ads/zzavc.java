// Stand-in for a track group: the format of one track.
package com.google.android.gms.internal.ads;

public final class zzavc {
    public final zzapg format;

    public zzavc(zzapg format) {
        this.format = format;
    }
}
