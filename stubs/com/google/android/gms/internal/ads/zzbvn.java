// Stand-in for the ads library's script engine reference: zzb releases it.
package com.google.android.gms.internal.ads;

public class zzbvn {
    public boolean released;

    public void zzb() {
        this.released = true;
    }
}
