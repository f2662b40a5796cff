/*
 * Delivers one stored zzej to a Connections.ConnectionRequestListener by calling
 * onConnectionRequest with its zzg, zzh and zzj values.
 */
package app.nearby.connection;

import com.google.android.gms.internal.nearby.zzej;
import com.google.android.gms.nearby.connection.Connections;

public final class ConnectionRequestNotifier extends ListenerNotifier {
    public final zzej connectionInfo;

    public ConnectionRequestNotifier(zzej connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    /**
     * The listener must be a ConnectionRequestListener, or the cast throws.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((Connections.ConnectionRequestListener) listener).onConnectionRequest(this.connectionInfo.zzg(), this.connectionInfo.zzh(), this.connectionInfo.zzj());
    }
}
