/*
 * Calls onConnectionResponse on a Connections.ConnectionResponseCallback, using one stored zzel.
 */
package app.nearby.connection;

import com.google.android.gms.internal.nearby.zzel;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.nearby.connection.Connections;

public final class ConnectionResponseNotifier extends ListenerNotifier {

    public final zzel connectionResponse;

    /**
     * The raw status code is converted by zzx.g before it is delivered. The other two arguments
     * are the zzel's zzg and zzj values as they are stored.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((Connections.ConnectionResponseCallback) listener).onConnectionResponse(this.connectionResponse.zzg(), zzx.g(this.connectionResponse.getStatusCode()), this.connectionResponse.zzj());
    }

    public ConnectionResponseNotifier(zzel connectionResponse) {
        this.connectionResponse = connectionResponse;
    }
}
