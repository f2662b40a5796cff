/*
 * Unregisters through UnregisterListenerMethod: the ListenerKey identifies the registration, and
 * unregisterListener calls stopAdvertising and then completes the task with true.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StopAdvertisingMethod extends UnregisterListenerMethod {

    public StopAdvertisingMethod(ListenerHolder.ListenerKey listenerKey) {
        super(listenerKey);
    }

    @Override // com.google.android.gms.common.api.internal.UnregisterListenerMethod
    public final void unregisterListener(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        ((zzx) anyClient).stopAdvertising();
        // Reached only if stopAdvertising returns normally. A RemoteException leaves the task
        // without a result and propagates.
        taskCompletionSource.setResult(true);
    }

}
