// Stand-in for the connections client of the services library: binds to the connections service
// when it connects and hands it each call, with the listener holders wrapped in the project's
// event listeners. When it disconnects, the endpoints still found by a discovery are reported lost.
package com.google.android.gms.internal.nearby;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import app.nearby.connection.ConnectionRequestListenerHolder;
import app.nearby.connection.ConnectionResponseHolder;
import app.nearby.connection.EndpointDiscoveryHolder;
import app.nearby.connection.EndpointDiscoveryListenerHolder;
import app.nearby.connection.PayloadHolderCallback;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.Payload;

import java.util.ArrayList;
import java.util.List;

public final class zzx implements Api.Client {
    private zzdu service;
    private final List<EndpointDiscoveryHolder> discoveryHolders = new ArrayList<>();

    /**
     * Ignores its context, looper, settings and callbacks, unlike the real client, which binds to
     * the services process through them and reports the connection to the callbacks.
     */
    public zzx(Context context, Looper looper, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    }

    /** The status a raw status code of the service stands for. */
    public static Status g(int statusCode) {
        return new Status(statusCode);
    }

    @Override
    public void connect() {
        // Connects at once with a fresh in-memory service instead of binding asynchronously, so
        // advertising, endpoints and payloads from an earlier connection do not carry over.
        this.service = new zzdu();
    }

    @Override
    public void disconnect() {
        this.service = null;
        for (EndpointDiscoveryHolder holder : discoveryHolders) {
            holder.reportFoundAsLost();
        }
        discoveryHolders.clear();
    }

    @Override
    public void disconnect(String reason) {
        disconnect();
    }

    @Override
    public boolean isConnected() {
        return this.service != null;
    }

    /** The bound service; once disconnected, the service is gone. */
    public zzdu getService() throws RemoteException {
        if (this.service == null) {
            throw new DeadObjectException();
        }
        return this.service;
    }

    public void zza(BaseImplementation.ResultHolder<Status> resultHolder, String serviceId, String endpointName,
            ListenerHolder listenerHolder, AdvertisingOptions advertisingOptions) throws RemoteException {
        // The AdvertisingOptions are not passed on here, unlike the real client, which sends them
        // with the request.
        getService().startAdvertising(resultHolder, serviceId, endpointName,
                new ConnectionRequestListenerHolder(listenerHolder));
    }

    public void zza(BaseImplementation.ResultHolder<Status> resultHolder, String serviceId,
            ListenerHolder listenerHolder, DiscoveryOptions discoveryOptions) throws RemoteException {
        // Pending-result calls come with an EndpointDiscoveryListener, task calls with an
        // EndpointDiscoveryCallback.
        zzds listener;
        if (resultHolder instanceof BasePendingResult) {
            listener = new EndpointDiscoveryListenerHolder(listenerHolder);
        } else {
            EndpointDiscoveryHolder holder = new EndpointDiscoveryHolder(listenerHolder);
            discoveryHolders.add(holder);
            listener = holder;
        }
        getService().startDiscovery(resultHolder, serviceId, listener);
    }

    public void zza(BaseImplementation.ResultHolder<Status> resultHolder, String name, String endpointId,
            ListenerHolder listenerHolder) throws RemoteException {
        // The requesting name is not sent on here, unlike the real client.
        getService().requestConnection(resultHolder, endpointId, new ConnectionResponseHolder(listenerHolder));
    }

    public void zza(BaseImplementation.ResultHolder<Status> resultHolder, String endpointId,
            ListenerHolder listenerHolder) throws RemoteException {
        getService().acceptConnection(resultHolder, endpointId, new PayloadHolderCallback(listenerHolder));
    }

    public void zza(BaseImplementation.ResultHolder<Status> resultHolder, String endpointId) throws RemoteException {
        getService().rejectConnection(resultHolder, endpointId);
    }

    public void zza(BaseImplementation.ResultHolder<Status> resultHolder, String[] endpointIds, Payload payload,
            boolean reliable) throws RemoteException {
        getService().sendPayload(resultHolder, endpointIds, payload);
    }

    public void zza(BaseImplementation.ResultHolder<Status> resultHolder, long payloadId) throws RemoteException {
        getService().cancelPayload(resultHolder, payloadId);
    }

    public void stopAdvertising() throws RemoteException {
        getService().stopAdvertising();
    }

    public void stopDiscovery() throws RemoteException {
        getService().stopDiscovery();
    }

    public void stopAllEndpoints() throws RemoteException {
        getService().stopAllEndpoints();
    }
}
