/*
 * Subscribes a message listener through the GoogleApiClient path. doExecute passes method h of the
 * connected zzah the status holder, the listener holder, the expiry listener, the SubscribeOptions
 * and a client id read from that zzah.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.android.gms.nearby.messages.internal.zzah;

public final class SubscribeCall extends NearbyStatusCall {
    public final ListenerHolder listenerHolder;
    public final SubscribeExpiredListener subscribeCallback;
    public final SubscribeOptions options;

    public SubscribeCall(GoogleApiClient client, ListenerHolder listenerHolder,
                         SubscribeExpiredListener subscribeCallback, SubscribeOptions options) {
        super(client);
        this.listenerHolder = listenerHolder;
        this.subscribeCallback = subscribeCallback;
        this.options = options;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zzah nearbyClient = (zzah) client;
        // The last argument is read from the live zzah when the call executes; SubscribeRegistrar
        // fills the same slot from field j of its zzak instead.
        nearbyClient.h(statusHolder, listenerHolder,
                subscribeCallback, options, nearbyClient.G.zzhf);
    }
}
