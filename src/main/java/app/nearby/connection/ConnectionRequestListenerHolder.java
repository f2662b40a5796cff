/*
 * Relays zzej events to a Connections.ConnectionRequestListener. Each event is wrapped in a
 * ConnectionRequestNotifier and passed to the ListenerHolder, which calls the listener. zzfb
 * events are dropped.
 */
package app.nearby.connection;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.nearby.zzde;
import com.google.android.gms.internal.nearby.zzej;
import com.google.android.gms.internal.nearby.zzfb;
import com.google.android.gms.nearby.connection.Connections;

@Deprecated
@VisibleForTesting
public final class ConnectionRequestListenerHolder extends zzde {
    public final ListenerHolder<Connections.ConnectionRequestListener> connectionRequestHolder;

    public ConnectionRequestListenerHolder(ListenerHolder<Connections.ConnectionRequestListener> listenerHolder) {
        // checkNotNull makes a null holder fail here, at construction, rather than at the first
        // event.
        this.connectionRequestHolder = Preconditions.checkNotNull(listenerHolder);
    }

    @Override
    public final void zza(zzej connectionRequest) {
        this.connectionRequestHolder.notifyListener(new ConnectionRequestNotifier(connectionRequest));
    }

    /**
     * Nothing is notified for this event type.
     */
    @Override
    public final void zza(zzfb ignoredEvent) {
    }
}
