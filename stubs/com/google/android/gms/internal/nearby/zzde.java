// Stand-in for the connections service's listener for the events an advertiser gets: connection
// requests, and zzfb events.
package com.google.android.gms.internal.nearby;

public abstract class zzde {
    public abstract void zza(zzej connectionRequest);

    public abstract void zza(zzfb event);
}
