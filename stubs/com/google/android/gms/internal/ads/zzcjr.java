// Stand-in for the ads library's settable result: keeps the failure it is given.
package com.google.android.gms.internal.ads;

public class zzcjr {
    public Throwable failure;

    public void zze(Throwable failure) {
        this.failure = failure;
    }
}
