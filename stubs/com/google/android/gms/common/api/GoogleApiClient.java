// Stand-in for the services library's GoogleApiClient: the host's side of a client connection.
// It builds each API's client through the API's builder, connects them, runs API methods on them
// and makes listener holders on its looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoogleApiClient {
    private final Context context;
    private final Looper looper;
    private final Api<?>[] apis;
    private final Map<Api<?>, Api.Client> clients = new LinkedHashMap<>();

    public GoogleApiClient(Context context, Looper looper, Api<?>... apis) {
        this.context = context;
        this.looper = looper;
        this.apis = apis;
    }

    /**
     * Builds and connects each client on the calling thread and passes null callbacks. The
     * library's connect instead returns at once, connects in the background and reports through
     * its ConnectionCallbacks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void connect() {
        for (Api<?> api : apis) {
            Api.Client client = clients.get(api);
            if (client == null) {
                client = ((Api.AbstractClientBuilder) api.getClientBuilder()).buildClient(
                        context, looper, new ClientSettings(), null, null, null);
                clients.put(api, client);
            }
            client.connect();
        }
    }

    public void disconnect() {
        for (Api.Client client : clients.values()) {
            client.disconnect();
        }
    }

    public boolean isConnected() {
        if (clients.isEmpty()) {
            return false;
        }
        for (Api.Client client : clients.values()) {
            if (!client.isConnected()) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public <C extends Api.Client> C getClient(Api<?> api) {
        return (C) clients.get(api);
    }

    public <L> ListenerHolder<L> registerListener(L listener) {
        return new ListenerHolder<>(listener, looper, "NO_TYPE");
    }

    @SuppressWarnings("unchecked")
    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<?, A>> T execute(T method) {
        Api.Client client = clients.get(method.getApi());
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        method.run((A) client);
        return method;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
