/*
 * Hands a single endpoint id to the client's two-argument zza when ClientTask executes it, with
 * this task as the result target.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.nearby.zzx;

public final class RejectConnectionTask extends ClientTask {
    public final String endpointId;

    public RejectConnectionTask(GoogleApiClient googleApiClient, String endpointId) {
        super(googleApiClient);
        this.endpointId = endpointId;
    }

    /**
     * Unlike AcceptConnectionTask, no listener holder is sent, only the endpoint id.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).zza(this, this.endpointId);
    }
}
