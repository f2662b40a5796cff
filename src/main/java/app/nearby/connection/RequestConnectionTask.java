package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzx;

/**
 * serviceId precedes endpointName in the constructor. Both are Strings, so a swap compiles and
 * sends the wrong values.
 */
public final class RequestConnectionTask extends ClientTask {
    public final String endpointName;
    public final String serviceId;
    public final ListenerHolder listenerHolder;

    public RequestConnectionTask(GoogleApiClient googleApiClient, String serviceId, String endpointName, ListenerHolder listenerHolder) {
        super(googleApiClient);
        this.serviceId = serviceId;
        this.endpointName = endpointName;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).zza(this, this.serviceId, this.endpointName, this.listenerHolder);
    }
}
