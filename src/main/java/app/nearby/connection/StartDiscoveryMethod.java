/*
 * Registers discovery through RegisterListenerMethod. The registration holder given to super
 * identifies the registration. The service id, a separate listener holder and the discovery
 * options go to the client's zza when registerListener runs, and StopDiscoveryMethod is the
 * unregister counterpart.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.internal.nearby.zzbd;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

import nearby.messages.ops.TaskResultHolder;

public final class StartDiscoveryMethod extends RegisterListenerMethod {
    public final String serviceId;
    /**
     * Sent to the client as it is; this is not the holder given to super.
     */
    public final ListenerHolder listenerHolder;
    public final DiscoveryOptions discoveryOptions;

    /**
     * registrationHolder goes only to super, and the remaining values are stored for
     * registerListener.
     */
    public StartDiscoveryMethod(zzbd connectionsClient, ListenerHolder registrationHolder, String serviceId, ListenerHolder listenerHolder, DiscoveryOptions discoveryOptions) {
        super(registrationHolder);
        this.serviceId = serviceId;
        this.listenerHolder = listenerHolder;
        this.discoveryOptions = discoveryOptions;
    }

    /**
     * A new TaskResultHolder wraps the completion source, so the client's result completes the
     * registration task.
     */
    @Override // com.google.android.gms.common.api.internal.RegisterListenerMethod
    public final void registerListener(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        ((zzx) anyClient).zza(new TaskResultHolder(taskCompletionSource), this.serviceId, this.listenerHolder, this.discoveryOptions);
    }

}
