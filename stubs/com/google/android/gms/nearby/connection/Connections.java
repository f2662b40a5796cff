// Stand-in for the connections library's Connections interface: its three listener interfaces.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Status;

/**
 * Lacks the library interface's methods, such as startAdvertising and sendPayload.
 */
public interface Connections {
    interface ConnectionRequestListener {
        void onConnectionRequest(String endpointId, String endpointName, byte[] handshakeData);
    }

    interface ConnectionResponseCallback {
        void onConnectionResponse(String endpointId, Status status, byte[] handshakeData);
    }

    interface EndpointDiscoveryListener {
        void onEndpointFound(String endpointId, String serviceId, String endpointName);

        void onEndpointLost(String endpointId);
    }
}
