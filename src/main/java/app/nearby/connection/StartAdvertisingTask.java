/*
 * Starts advertising through ClientRegisterTask: doExecute sends the service id, endpoint name,
 * listener holder and options to the client's zza, with this task as the result target.
 * StartAdvertisingMethod sends the same four values, but it wraps a TaskCompletionSource instead.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.nearby.connection.AdvertisingOptions;

public final class StartAdvertisingTask extends ClientRegisterTask {
    public final String endpointName;
    public final AdvertisingOptions advertisingOptions;
    public final String serviceId;
    public final ListenerHolder listenerHolder;

    /**
     * serviceId comes before endpointName. Both are Strings, so swapping them compiles and sends
     * the wrong values.
     */
    public StartAdvertisingTask(GoogleApiClient googleApiClient, String serviceId, String endpointName, ListenerHolder listenerHolder, AdvertisingOptions advertisingOptions) {
        super(googleApiClient);
        this.serviceId = serviceId;
        this.endpointName = endpointName;
        this.listenerHolder = listenerHolder;
        this.advertisingOptions = advertisingOptions;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).zza(this, this.serviceId, this.endpointName, this.listenerHolder, this.advertisingOptions);
    }

}
