/*
 * Calls stopDiscovery on the client when ClientTask executes it; no arguments are stored.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.nearby.zzx;

public final class StopDiscoveryTask extends ClientTask {
    public StopDiscoveryTask(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * This client call takes no result target, unlike most ClientTask subclasses here.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).stopDiscovery();
    }
}
