// Stand-in for the services library's Api: a named API with the builder that makes its client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O extends Api.ApiOptions> {
    private final AbstractClientBuilder<?, O> clientBuilder;

    /**
     * The name and client key are ignored in this stub, while the library's Api keeps both.
     */
    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.clientBuilder = clientBuilder;
    }

    public AbstractClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public interface ApiOptions {
        interface NoOptions extends ApiOptions {
        }
    }

    public interface AnyClient {
    }

    public interface Client extends AnyClient {
        void connect();

        void disconnect();

        void disconnect(String reason);

        boolean isConnected();
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);

        public int getPriority() {
            return Integer.MAX_VALUE;
        }
    }
}
