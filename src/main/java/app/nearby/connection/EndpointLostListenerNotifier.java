package app.nearby.connection;

import com.google.android.gms.internal.nearby.zzet;
import com.google.android.gms.nearby.connection.Connections;

/**
 * Reports zze() of the lost event to onEndpointLost. The listener must be an
 * EndpointDiscoveryListener.
 */
public final class EndpointLostListenerNotifier extends ListenerNotifier {
    public final zzet lostEndpoint;

    public EndpointLostListenerNotifier(zzet lostEndpoint) {
        this.lostEndpoint = lostEndpoint;
    }

    /**
     * A listener of any other type throws ClassCastException here.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((Connections.EndpointDiscoveryListener) listener).onEndpointLost(this.lostEndpoint.zze());
    }
}
