// Stand-in for the connections service and the services process behind it. It keeps the
// advertising, the discovery, the endpoints and the payloads sent, and answers each request with
// a status through the callback it came with. What the remote devices do comes in through its
// device-side methods and goes out to the listeners it was given.
package com.google.android.gms.internal.nearby;

import app.nearby.connection.PayloadHolderCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.nearby.connection.Payload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class zzdu {
    public static final int ALREADY_ADVERTISING = 8001;
    public static final int ALREADY_DISCOVERING = 8002;
    public static final int ALREADY_CONNECTED = 8003;
    public static final int ENDPOINT_UNKNOWN = 8011;
    public static final int PAYLOAD_UNKNOWN = 8013;

    /** The advertised service id and name, null while not advertising. */
    public String advertisingServiceId;
    public String advertisingName;
    private zzde requestListener;
    /** The discovered service id, null while not discovering. */
    public String discoveryServiceId;
    private zzds discoveryListener;
    /** Endpoints with a connection request pending, with the listener for the answer if any. */
    public final Map<String, zzdn> pendingEndpoints = new HashMap<>();
    /** Connected endpoints, with the callbacks told when each disconnects. */
    public final Map<String, List<PayloadHolderCallback>> connectedEndpoints = new HashMap<>();
    /** The payloads sent, by endpoint. */
    public final Map<String, List<Payload>> sentPayloads = new HashMap<>();

    private static void answer(BaseImplementation.ResultHolder<Status> callback, int statusCode) {
        if (statusCode == 0) {
            callback.setResult(Status.RESULT_SUCCESS);
        } else {
            callback.setFailedResult(new Status(statusCode));
        }
    }

    void startAdvertising(BaseImplementation.ResultHolder<Status> callback, String serviceId, String name, zzde listener) {
        if (this.advertisingServiceId != null) {
            answer(callback, ALREADY_ADVERTISING);
            return;
        }
        this.advertisingServiceId = serviceId;
        this.advertisingName = name;
        this.requestListener = listener;
        answer(callback, 0);
    }

    void stopAdvertising() {
        this.advertisingServiceId = null;
        this.advertisingName = null;
        this.requestListener = null;
    }

    void startDiscovery(BaseImplementation.ResultHolder<Status> callback, String serviceId, zzds listener) {
        if (this.discoveryServiceId != null) {
            answer(callback, ALREADY_DISCOVERING);
            return;
        }
        this.discoveryServiceId = serviceId;
        this.discoveryListener = listener;
        answer(callback, 0);
    }

    void stopDiscovery() {
        this.discoveryServiceId = null;
        this.discoveryListener = null;
    }

    void requestConnection(BaseImplementation.ResultHolder<Status> callback, String endpointId, zzdn listener) {
        if (this.pendingEndpoints.containsKey(endpointId) || this.connectedEndpoints.containsKey(endpointId)) {
            answer(callback, ALREADY_CONNECTED);
            return;
        }
        this.pendingEndpoints.put(endpointId, listener);
        answer(callback, 0);
    }

    void acceptConnection(BaseImplementation.ResultHolder<Status> callback, String endpointId, PayloadHolderCallback payloadCallback) {
        if (!this.pendingEndpoints.containsKey(endpointId)) {
            answer(callback, ENDPOINT_UNKNOWN);
            return;
        }
        this.pendingEndpoints.remove(endpointId);
        this.connectedEndpoints.put(endpointId, new ArrayList<>(List.of(payloadCallback)));
        answer(callback, 0);
    }

    void rejectConnection(BaseImplementation.ResultHolder<Status> callback, String endpointId) {
        if (!this.pendingEndpoints.containsKey(endpointId)) {
            answer(callback, ENDPOINT_UNKNOWN);
            return;
        }
        this.pendingEndpoints.remove(endpointId);
        answer(callback, 0);
    }

    void sendPayload(BaseImplementation.ResultHolder<Status> callback, String[] endpointIds, Payload payload) {
        for (String endpointId : endpointIds) {
            if (!this.connectedEndpoints.containsKey(endpointId)) {
                answer(callback, ENDPOINT_UNKNOWN);
                return;
            }
        }
        for (String endpointId : endpointIds) {
            this.sentPayloads.computeIfAbsent(endpointId, id -> new ArrayList<>()).add(payload);
        }
        answer(callback, 0);
    }

    /** A request built with zzo: sends its bytes to one endpoint and keeps its payload callback. */
    public void zza(zzo request) {
        List<PayloadHolderCallback> callbacks = this.connectedEndpoints.get(request.endpointId);
        if (callbacks == null) {
            answer(request.resultCallback, ENDPOINT_UNKNOWN);
            return;
        }
        callbacks.add(request.payloadCallback);
        this.sentPayloads.computeIfAbsent(request.endpointId, id -> new ArrayList<>()).add(Payload.fromBytes(request.payload));
        answer(request.resultCallback, 0);
    }

    void cancelPayload(BaseImplementation.ResultHolder<Status> callback, long payloadId) {
        boolean found = false;
        for (List<Payload> payloads : this.sentPayloads.values()) {
            found |= payloads.removeIf(payload -> payload.getId() == payloadId);
        }
        answer(callback, found ? 0 : PAYLOAD_UNKNOWN);
    }

    void stopAllEndpoints() {
        this.pendingEndpoints.clear();
        this.connectedEndpoints.clear();
    }

    void disconnect(String endpointId) {
        this.pendingEndpoints.remove(endpointId);
        this.connectedEndpoints.remove(endpointId);
    }

    /** Device side: an endpoint was found; it reaches the listener while discovering its service. */
    public void endpointFound(zzer event) {
        if (this.discoveryListener != null && event.getServiceId().equals(this.discoveryServiceId)) {
            this.discoveryListener.zza(event);
        }
    }

    /** Device side: an endpoint was lost. */
    public void endpointLost(zzet event) {
        if (this.discoveryListener != null) {
            this.discoveryListener.zza(event);
        }
    }

    /** Device side: an endpoint asks this advertiser for a connection. */
    public void connectionRequested(zzej event) {
        if (this.requestListener != null) {
            this.pendingEndpoints.put(event.zzg(), null);
            this.requestListener.zza(event);
        }
    }

    /** Device side: an endpoint answers the connection requested from it. */
    public void connectionAnswered(zzel event) {
        if (!this.pendingEndpoints.containsKey(event.zzg())) {
            return;
        }
        zzdn listener = this.pendingEndpoints.remove(event.zzg());
        if (zzx.g(event.getStatusCode()).isSuccess()) {
            this.connectedEndpoints.put(event.zzg(), new ArrayList<>());
        }
        if (listener != null) {
            listener.zza(event);
        }
    }

    /** Device side: a connected endpoint went away. */
    public void endpointDisconnected(String endpointId) {
        List<PayloadHolderCallback> callbacks = this.connectedEndpoints.remove(endpointId);
        if (callbacks != null) {
            for (PayloadHolderCallback callback : callbacks) {
                callback.onDisconnected(endpointId);
            }
        }
    }
}
