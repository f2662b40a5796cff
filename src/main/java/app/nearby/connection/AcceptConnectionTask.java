/*
 * Captures an endpoint id and a listener holder when it is built, and hands both to the client's
 * three-argument zza when ClientTask executes it.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzx;

/**
 * Passes endpointId and the listener holder to zzx unchanged, with this task as the result target.
 */
public final class AcceptConnectionTask extends ClientTask {
    public final String endpointId;
    public final ListenerHolder listenerHolder;

    /**
     * Neither argument is checked here, so null values reach the client call as they are.
     */
    public AcceptConnectionTask(GoogleApiClient googleApiClient, String endpointId, ListenerHolder listenerHolder) {
        super(googleApiClient);
        this.endpointId = endpointId;
        this.listenerHolder = listenerHolder;
    }

    /**
     * anyClient must be a zzx, or the cast throws ClassCastException before anything is sent.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).zza(this, this.endpointId, this.listenerHolder);
    }
}
