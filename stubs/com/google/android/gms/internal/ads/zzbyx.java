// Stand-in for an ad holder with its remote object, on which one remote method is called.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class zzbyx {
    public final Remote a;

    public zzbyx(Remote a) {
        this.a = a;
    }

    /** The remote object; a call may fail with a RemoteException. */
    public interface Remote {
        void zzp() throws RemoteException;
    }
}
