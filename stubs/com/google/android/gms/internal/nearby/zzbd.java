// Stand-in for the connections client an app holds over its GoogleApiClient: the connections API,
// whose client comes from the project's ConnectionClientBuilder, and dropping an endpoint.
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import app.nearby.connection.ConnectionClientBuilder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public class zzbd {
    public static final Api<Api.ApiOptions.NoOptions> k =
            new Api<>("Nearby.CONNECTIONS_API", new ConnectionClientBuilder(), new Api.ClientKey<zzx>());

    private final GoogleApiClient googleApiClient;

    public zzbd(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    /** Drops the endpoint from the service's pending and connected endpoints. */
    public void c(String endpointId) {
        try {
            ((zzx) this.googleApiClient.getClient(k)).getService().disconnect(endpointId);
        } catch (RemoteException e) {
            // The service is gone, and the endpoint with it.
        }
    }
}
