/*
 * Carries a name, an endpoint id and a listener holder into the client's four-argument zza once
 * the task executes, with this task as the result target.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzx;

/**
 * name precedes endpointId in the constructor. Both are Strings, so a swap compiles and
 * sends the wrong values.
 */
public final class RequestConnectionTask extends ClientTask {
    public final String endpointId;
    public final String name;
    public final ListenerHolder listenerHolder;

    /**
     * No argument is checked, so nulls reach the client call as they are.
     */
    public RequestConnectionTask(GoogleApiClient googleApiClient, String name, String endpointId, ListenerHolder listenerHolder) {
        super(googleApiClient);
        this.name = name;
        this.endpointId = endpointId;
        this.listenerHolder = listenerHolder;
    }

    /**
     * The call keeps the same name-then-endpointId order as the constructor, so callers and this
     * line must agree on which String is which.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).zza(this, this.name, this.endpointId, this.listenerHolder);
    }
}
