/*
 * Delivers one zzer to a Connections.EndpointDiscoveryListener as its zze, its service id and its
 * endpoint name.
 */
package app.nearby.connection;

import com.google.android.gms.internal.nearby.zzer;
import com.google.android.gms.nearby.connection.Connections;

public final class EndpointFoundListenerNotifier extends ListenerNotifier {
    public final zzer discoveredEndpoint;

    public EndpointFoundListenerNotifier(zzer discoveredEndpoint) {
        this.discoveredEndpoint = discoveredEndpoint;
    }

    /**
     * Unlike EndpointFoundCallbackNotifier, no id gets special handling, so getEndpointName is
     * passed for every endpoint.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((Connections.EndpointDiscoveryListener) listener).onEndpointFound(this.discoveredEndpoint.zze(), this.discoveredEndpoint.getServiceId(), this.discoveredEndpoint.getEndpointName());
    }

}
