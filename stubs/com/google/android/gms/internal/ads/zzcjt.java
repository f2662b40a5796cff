// Stand-in for the ads library's script engine callback: told when no engine could be had.
package com.google.android.gms.internal.ads;

public interface zzcjt {
    void zza();
}
