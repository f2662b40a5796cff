// Stand-in for the media format of a track: only its MIME type is read.
package com.google.android.gms.internal.ads;

public final class zzapg {
    public final String zzf;

    public zzapg(String zzf) {
        this.zzf = zzf;
    }
}
