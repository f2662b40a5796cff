/*
 * Builds a zzo from a wrapper around this task, the endpoint id, the raw bytes and a wrapper
 * around the listener holder. It then passes what zzb returns to the client's service, cast to
 * zzdu. The two wrappers link the built request to this task and to the listener holder.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzdu;
import com.google.android.gms.internal.nearby.zzo;
import com.google.android.gms.internal.nearby.zzx;

public final class SendPayloadTask extends ClientTask {
    public final byte[] payload;
    public final String endpointId;
    public final ListenerHolder listenerHolder;

    public SendPayloadTask(GoogleApiClient googleApiClient, String endpointId, byte[] payload, ListenerHolder listenerHolder) {
        super(googleApiClient);
        this.endpointId = endpointId;
        this.payload = payload;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // Unlike the other send tasks, this does not call the client's zza; it calls the service
        // object directly.
        zzx client = (zzx) anyClient;
        zzo builder = new zzo();
        builder.zza(new PayloadCallbackAdapter(this));
        builder.zza(this.endpointId);
        // The bytes go to the builder raw, not wrapped by Payload.fromBytes as they are in
        // SendBytesTask.
        builder.zza(this.payload);
        builder.zza(new PayloadHolderCallback(this.listenerHolder));
        ((zzdu) client.getService()).zza(builder.zzb());
    }

}
