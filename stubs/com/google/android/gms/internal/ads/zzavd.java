// Stand-in for the array of track groups a prepared media period exposes.
package com.google.android.gms.internal.ads;

public final class zzavd {
    public final zzavc[] groups;

    public zzavd(zzavc[] groups) {
        this.groups = groups;
    }
}
