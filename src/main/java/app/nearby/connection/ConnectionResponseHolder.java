/*
 * Forwards each zzel received through zza to a Connections.ConnectionResponseCallback, by wrapping
 * it in a ConnectionResponseNotifier and passing it to the held ListenerHolder.
 */
package app.nearby.connection;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.nearby.zzdn;
import com.google.android.gms.internal.nearby.zzel;
import com.google.android.gms.nearby.connection.Connections;

@Deprecated
@VisibleForTesting
public final class ConnectionResponseHolder extends zzdn {
    public final ListenerHolder<Connections.ConnectionResponseCallback> responseHolder;

    public ConnectionResponseHolder(ListenerHolder<Connections.ConnectionResponseCallback> listenerHolder) {
        // checkNotNull rejects a null holder at construction, so zza never works on a null field.
        this.responseHolder = Preconditions.checkNotNull(listenerHolder);
    }

    @Override
    public final void zza(zzel connectionResponse) {
        this.responseHolder.notifyListener(new ConnectionResponseNotifier(connectionResponse));
    }

}
