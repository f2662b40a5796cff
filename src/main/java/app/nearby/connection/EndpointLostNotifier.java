/*
 * Calls onEndpointLost on an EndpointDiscoveryCallback with the zze value of a stored zzet.
 */
package app.nearby.connection;

import com.google.android.gms.internal.nearby.zzet;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

public final class EndpointLostNotifier extends ListenerNotifier {
    public final zzet lostEndpoint;

    public EndpointLostNotifier(zzet lostEndpoint) {
        this.lostEndpoint = lostEndpoint;
    }

    /**
     * The listener must be an EndpointDiscoveryCallback, and other types fail the cast.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((EndpointDiscoveryCallback) listener).onEndpointLost(this.lostEndpoint.zze());
    }
}
