/*
 * Registers advertising through RegisterListenerMethod. The registration holder given to super
 * identifies the registration. A separate listener holder, the service id, the endpoint name and
 * the options go to the client's zza when registerListener runs. StopAdvertisingMethod is the
 * unregister counterpart, and it calls stopAdvertising.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.internal.nearby.zzbd;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

import nearby.messages.ops.TaskResultHolder;

public final class StartAdvertisingMethod extends RegisterListenerMethod {
    public final String endpointName;
    public final AdvertisingOptions advertisingOptions;
    public final String serviceId;
    /**
     * Sent to the client as it is; this is not the holder given to super.
     */
    public final ListenerHolder listenerHolder;

    /**
     * Takes serviceId before endpointName. Both are Strings, so swapping them still compiles and
     * sends the wrong values.
     */
    public StartAdvertisingMethod(zzbd connectionsClient, ListenerHolder registrationHolder, String serviceId, String endpointName, ListenerHolder listenerHolder, AdvertisingOptions advertisingOptions) {
        // super keeps registrationHolder for RegisterListenerMethod, and it is not what the client
        // receives.
        super(registrationHolder);
        this.serviceId = serviceId;
        this.endpointName = endpointName;
        this.listenerHolder = listenerHolder;
        this.advertisingOptions = advertisingOptions;
    }

    /**
     * A new TaskResultHolder wraps the completion source, so the client's result completes the
     * registration task.
     */
    @Override // com.google.android.gms.common.api.internal.RegisterListenerMethod
    public final void registerListener(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        ((zzx) anyClient).zza(new TaskResultHolder(taskCompletionSource), this.serviceId, this.endpointName, this.listenerHolder, this.advertisingOptions);
    }

}
