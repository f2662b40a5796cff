/*
 * Turns zzer and zzet events into onEndpointFound and onEndpointLost calls on a
 * Connections.EndpointDiscoveryListener. Each event is wrapped in its own notifier and passed to
 * the held ListenerHolder. Unlike EndpointDiscoveryHolder, it keeps no record of found endpoints
 * and synchronizes nothing, so it has no way to report found endpoints as lost later.
 */
package app.nearby.connection;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.nearby.zzds;
import com.google.android.gms.internal.nearby.zzer;
import com.google.android.gms.internal.nearby.zzet;
import com.google.android.gms.internal.nearby.zzfd;
import com.google.android.gms.nearby.connection.Connections;

@VisibleForTesting
public final class EndpointDiscoveryListenerHolder extends zzds {
    public final ListenerHolder<Connections.EndpointDiscoveryListener> endpointListenerHolder;

    public EndpointDiscoveryListenerHolder(ListenerHolder<Connections.EndpointDiscoveryListener> listenerHolder) {
        // A null holder throws from checkNotNull here.
        this.endpointListenerHolder = Preconditions.checkNotNull(listenerHolder);
    }

    @Override
    public final void zza(zzer foundEndpoint) {
        this.endpointListenerHolder.notifyListener(new EndpointFoundListenerNotifier(foundEndpoint));
    }

    @Override
    public final void zza(zzet lostEndpoint) {
        this.endpointListenerHolder.notifyListener(new EndpointLostListenerNotifier(lostEndpoint));
    }

    /**
     * zzfd events are dropped without notifying anyone.
     */
    @Override
    public final void zza(zzfd ignoredEvent) {
    }
}
