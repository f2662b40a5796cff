package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzx;

/**
 * Passes serviceId and the listener holder to zzx unchanged, with this task as the result target.
 */
public final class PayloadCallbackTask extends ClientTask {
    public final String serviceId;
    public final ListenerHolder listenerHolder;

    public PayloadCallbackTask(GoogleApiClient googleApiClient, String serviceId, ListenerHolder listenerHolder) {
        super(googleApiClient);
        this.serviceId = serviceId;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzx) anyClient).zza(this, this.serviceId, this.listenerHolder);
    }
}
