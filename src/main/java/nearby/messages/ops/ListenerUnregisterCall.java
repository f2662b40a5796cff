/*
 * Passes a stored ListenerHolder, together with this call's status holder, to method g of the
 * connected zzah; the operation's Status comes back through NearbyStatusCall.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.internal.zzah;

public final class ListenerUnregisterCall extends NearbyStatusCall {
    public final ListenerHolder listenerHolder;

    public ListenerUnregisterCall(GoogleApiClient client, ListenerHolder listenerHolder) {
        super(client);
        this.listenerHolder = listenerHolder;
    }

    /**
     * The cast assumes a zzah connection; any other Api.AnyClient throws ClassCastException.
     */
    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((zzah) client).g(statusHolder, listenerHolder);
    }
}
