// Stand-in for the services library's remote call: a call made on a client with a result source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, R> {
    void accept(A client, R source) throws RemoteException;
}
