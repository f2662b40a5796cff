// Stand-in for the connections service's listener for the answer to a connection request.
package com.google.android.gms.internal.nearby;

public abstract class zzdn {
    public abstract void zza(zzel connectionResponse);
}
