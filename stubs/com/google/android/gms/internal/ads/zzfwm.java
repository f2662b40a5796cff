// Stand-in for the ads library's callback on a future: its value, or what made it fail.
package com.google.android.gms.internal.ads;

public interface zzfwm<V> {
    void zzb(V result);

    void zza(Throwable t);
}
