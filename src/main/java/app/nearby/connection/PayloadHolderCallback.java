package app.nearby.connection;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Told by the service when the endpoint a payload request went to disconnects, and hands that on
 * to the ConnectionLifecycleCallback in the holder.
 */
public final class PayloadHolderCallback {
    public final ListenerHolder listenerHolder;

    public PayloadHolderCallback(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public final void onDisconnected(String endpointId) {
        // Each disconnect makes a new notifier; the holder decides when the listener is called.
        this.listenerHolder.notifyListener(new DisconnectedNotifier(endpointId));
    }
}
