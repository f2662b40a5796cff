// Stand-in for the services library's RegisterListenerMethod: registers the holder's listener on
// a connected client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RegisterListenerMethod<A extends Api.AnyClient, L> {
    private final ListenerHolder<L> listenerHolder;

    protected RegisterListenerMethod(ListenerHolder<L> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public ListenerHolder.ListenerKey<L> getListenerKey() {
        return listenerHolder.getListenerKey();
    }

    public abstract void registerListener(A client, TaskCompletionSource<Void> source) throws RemoteException;
}
