/*
 * Sends one byte array to one endpoint: doExecute wraps the id in a one-element array and the
 * bytes in Payload.fromBytes, then calls zza with this task as the result target.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.nearby.connection.Payload;

public final class SendBytesTask extends ClientTask {
    public final byte[] payload;
    public final String endpointId;

    public SendBytesTask(GoogleApiClient googleApiClient, String endpointId, byte[] payload) {
        super(googleApiClient);
        this.endpointId = endpointId;
        this.payload = payload;
    }

    /**
     * The true flag matches SendPayloadListTask, while PayloadCacheHolder.execute passes false for
     * its Payload send.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).zza(this, new String[]{this.endpointId}, Payload.fromBytes(this.payload), true);
    }
}
