/*
 * Starts discovery by sending the service id, listener holder and options to the client's zza,
 * with this task as the result target. It extends ClientTask, while StartAdvertisingTask extends
 * ClientRegisterTask. StartDiscoveryMethod sends the same values through a TaskResultHolder
 * instead.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.nearby.connection.DiscoveryOptions;

public final class StartDiscoveryTask extends ClientTask {
    public final ListenerHolder listenerHolder;
    public final DiscoveryOptions discoveryOptions;
    public final String serviceId;

    public StartDiscoveryTask(GoogleApiClient googleApiClient, String serviceId, ListenerHolder listenerHolder, DiscoveryOptions discoveryOptions) {
        super(googleApiClient);
        this.serviceId = serviceId;
        this.listenerHolder = listenerHolder;
        this.discoveryOptions = discoveryOptions;
    }

    /**
     * anyClient must be a zzx, or the cast throws before anything is sent.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).zza(this, this.serviceId, this.listenerHolder, this.discoveryOptions);
    }

}
