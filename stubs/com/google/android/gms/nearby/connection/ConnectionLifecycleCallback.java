// Stand-in for the connections library's callback on a connection's life; only the disconnection
// is used.
package com.google.android.gms.nearby.connection;

public abstract class ConnectionLifecycleCallback {
    public abstract void onDisconnected(String endpointId);
}
