/*
 * Passes the stored ListenerHolder, with this call's status holder, to method j of the connected
 * zzah; the resulting Status reaches the caller through NearbyStatusCall.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.internal.zzah;

public final class UnsubscribeCall extends NearbyStatusCall {
    public final ListenerHolder listenerHolder;

    public UnsubscribeCall(GoogleApiClient client, ListenerHolder listenerHolder) {
        super(client);
        this.listenerHolder = listenerHolder;
    }

    /**
     * A connection other than zzah fails the cast with ClassCastException.
     */
    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((zzah) client).j(statusHolder, listenerHolder);
    }
}
