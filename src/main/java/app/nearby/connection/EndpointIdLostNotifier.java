/*
 * Calls onEndpointLost with a plain endpoint id. This lets EndpointDiscoveryHolder report the ids
 * it tracks without having a zzet event.
 */
package app.nearby.connection;

import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

public final class EndpointIdLostNotifier extends ListenerNotifier {

    public final String endpointId;

    public EndpointIdLostNotifier(String endpointId) {
        this.endpointId = endpointId;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((EndpointDiscoveryCallback) listener).onEndpointLost(this.endpointId);
    }

}
