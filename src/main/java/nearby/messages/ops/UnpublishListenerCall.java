/*
 * Hands a stored ListenerHolder and this call's status holder to method i of the connected zzah;
 * the Status arrives through NearbyStatusCall.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.internal.zzah;

public final class UnpublishListenerCall extends NearbyStatusCall {
    public final ListenerHolder listenerHolder;

    public UnpublishListenerCall(GoogleApiClient client, ListenerHolder listenerHolder) {
        super(client);
        this.listenerHolder = listenerHolder;
    }

    /**
     * Casting to zzah requires the connection that was built for the Messages API.
     */
    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((zzah) client).i(statusHolder, listenerHolder);
    }
}
