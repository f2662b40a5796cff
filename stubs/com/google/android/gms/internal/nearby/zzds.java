// Stand-in for the connections service's listener for discovery events: endpoints found and lost,
// and zzfd events.
package com.google.android.gms.internal.nearby;

public abstract class zzds {
    public abstract void zza(zzer foundEndpoint);

    public abstract void zza(zzet lostEndpoint);

    public abstract void zza(zzfd event);
}
