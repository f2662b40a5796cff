// Stand-in for the services library's auto-manage helper: clients whose connection failures are
// resolved in an activity; a failure nothing resolves goes to the client's own listener.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import app.client.AutoManageConnectionFailedListener;
import app.client.ConnectionErrorHolder;
import app.client.ResolveErrorRunnable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

public class zak extends zap {
    private final SparseArray<AutoManageConnectionFailedListener> clients = new SparseArray<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public zak(Activity activity, GoogleApiAvailability availability) {
        super(activity, availability);
    }

    /** Manages a client: its failures come back to zaf with the client's id. */
    public AutoManageConnectionFailedListener zaa(int clientId, GoogleApiClient client,
            GoogleApiClient.OnConnectionFailedListener listener) {
        AutoManageConnectionFailedListener failedListener =
                new AutoManageConnectionFailedListener(this, clientId, client, listener);
        clients.put(clientId, failedListener);
        return failedListener;
    }

    /** Keeps the failure and resolves it on the main thread. */
    public void zaf(ConnectionResult result, int clientId) {
        ConnectionErrorHolder holder = new ConnectionErrorHolder(result, clientId);
        if (zab.compareAndSet(null, holder)) {
            mainHandler.post(new ResolveErrorRunnable(this, holder));
        }
    }

    @Override
    public void zad(ConnectionResult result, int clientId) {
        AutoManageConnectionFailedListener failedListener = clients.get(clientId);
        if (failedListener != null) {
            clients.remove(clientId);
            if (failedListener.listener != null) {
                failedListener.listener.onConnectionFailed(result);
            }
        }
    }

    @Override
    public void zae() {
        for (int index = 0; index < clients.size(); index++) {
            clients.valueAt(index).client.connect();
        }
    }
}
