/*
 * Builds the arguments for EndpointDiscoveryCallback.onEndpointFound from one stored zzer. The
 * endpoint id decides which name field goes into the DiscoveredEndpointInfo.
 */
package app.nearby.connection;

import com.google.android.gms.internal.nearby.zzer;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

public final class EndpointFoundCallbackNotifier extends ListenerNotifier {

    public final zzer discoveredEndpoint;

    public EndpointFoundCallbackNotifier(zzer discoveredEndpoint) {
        this.discoveredEndpoint = discoveredEndpoint;
    }

    @Override
    public final void notifyListener(Object listener) {
        EndpointDiscoveryCallback endpointDiscoveryCallback = (EndpointDiscoveryCallback) listener;
        String endpointId;
        DiscoveredEndpointInfo discoveredEndpointInfo;
        // Both branches use zze as the id, and only the second DiscoveredEndpointInfo argument
        // differs. An id equal to "__UNRECOGNIZED_BLUETOOTH_DEVICE__" gets zzk, while any other id
        // gets getEndpointName. Putting the literal first means a null zze does not throw here.
        if ("__UNRECOGNIZED_BLUETOOTH_DEVICE__".equals(this.discoveredEndpoint.zze())) {
            endpointId = this.discoveredEndpoint.zze();
            discoveredEndpointInfo = new DiscoveredEndpointInfo(this.discoveredEndpoint.getServiceId(), this.discoveredEndpoint.zzk());
        } else {
            endpointId = this.discoveredEndpoint.zze();
            discoveredEndpointInfo = new DiscoveredEndpointInfo(this.discoveredEndpoint.getServiceId(), this.discoveredEndpoint.getEndpointName());
        }
        endpointDiscoveryCallback.onEndpointFound(endpointId, discoveredEndpointInfo);
    }
}
