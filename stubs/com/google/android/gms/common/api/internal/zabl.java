// Stand-in for the services library's per-API connection: the API's client, the client
// implementation whose handler runs its callbacks, and the connection state the callbacks set.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import app.client.CallbackRunnable;
import app.client.ErrorCodeRunnable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public class zabl implements GoogleApiClient.ConnectionCallbacks {
    public final zaaz m;
    public final Api.Client b;
    public boolean connected;
    public int suspendedCause = -1;

    public zabl(zaaz manager, Api.Client client) {
        this.m = manager;
        this.b = client;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        m.n.post(new CallbackRunnable(this));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        m.n.post(new ErrorCodeRunnable(this, cause));
    }

    /** The client connected. */
    public void a() {
        connected = true;
        suspendedCause = -1;
    }

    /** The client's connection was suspended for the given cause. */
    public void b(int cause) {
        connected = false;
        suspendedCause = cause;
    }
}
