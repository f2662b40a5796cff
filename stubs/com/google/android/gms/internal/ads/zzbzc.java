// Stand-in for the ads remote's mediation callback: keeps the loaded ad, the error or the message
// it is sent.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

public class zzbzc {
    public zzbyh ad;
    public AdError error;
    public String message;

    public void zze(String message) throws RemoteException {
        this.message = message;
    }

    public void zzf(AdError error) throws RemoteException {
        this.error = error;
    }

    public void zzh(zzbyh ad) throws RemoteException {
        this.ad = ad;
    }
}
