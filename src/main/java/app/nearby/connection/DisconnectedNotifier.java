/*
 * Calls onDisconnected on a ConnectionLifecycleCallback with a stored endpoint id.
 */
package app.nearby.connection;

import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;

public final class DisconnectedNotifier extends ListenerNotifier {
    public final String endpointId;

    public DisconnectedNotifier(String endpointId) {
        this.endpointId = endpointId;
    }

    /**
     * A listener of any other type fails the cast.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((ConnectionLifecycleCallback) listener).onDisconnected(this.endpointId);
    }

}
