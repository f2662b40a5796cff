/*
 * Works like SendBytesTask but for several endpoints: the stored list becomes a String array, and
 * the bytes become one Payload that zza receives once for all the ids.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.nearby.connection.Payload;

import java.util.List;

public final class SendPayloadListTask extends ClientTask {
    public final byte[] payload;
    public final List endpointIds;

    public SendPayloadListTask(GoogleApiClient googleApiClient, List endpointIds, byte[] payload) {
        super(googleApiClient);
        this.endpointIds = endpointIds;
        this.payload = payload;
    }

    /**
     * Every list element must be a String, or toArray throws ArrayStoreException. An empty list
     * yields a zero-length array.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).zza(this, (String[]) this.endpointIds.toArray(new String[0]), Payload.fromBytes(this.payload), true);
    }
}
