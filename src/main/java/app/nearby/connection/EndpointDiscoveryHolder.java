/*
 * Forwards zzer and zzet events to an EndpointDiscoveryCallback and tracks which endpoint ids are
 * currently found. reportFoundAsLost later emits a lost event for each id still tracked. The
 * found, lost and report methods all synchronize on this object, so changes to the set and the
 * notifications made with it do not interleave across threads.
 */
package app.nearby.connection;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.nearby.zzds;
import com.google.android.gms.internal.nearby.zzer;
import com.google.android.gms.internal.nearby.zzet;
import com.google.android.gms.internal.nearby.zzfd;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

@VisibleForTesting
public final class EndpointDiscoveryHolder extends zzds {
    public final ListenerHolder<EndpointDiscoveryCallback> listenerHolder;
    /**
     * An id is added when it is found and removed when it is lost. ArraySet ignores a duplicate
     * add and ignores a remove of an id it does not hold.
     */
    public final ArraySet endpointSet = new ArraySet<>();

    public EndpointDiscoveryHolder(ListenerHolder<EndpointDiscoveryCallback> listenerHolder) {
        this.listenerHolder = Preconditions.checkNotNull(listenerHolder);
    }

    @Override
    public final synchronized void zza(zzer foundEndpoint) {
        this.endpointSet.add(foundEndpoint.zze());
        this.listenerHolder.notifyListener(new EndpointFoundCallbackNotifier(foundEndpoint));
    }

    @Override
    public final synchronized void zza(zzet lostEndpoint) {
        this.endpointSet.remove(lostEndpoint.zze());
        this.listenerHolder.notifyListener(new EndpointLostNotifier(lostEndpoint));
    }

    /**
     * zzfd events change neither the set nor the listener.
     */
    @Override
    public final void zza(zzfd ignoredEvent) {
    }

    /**
     * Reports each id still found as lost, and forgets it.
     */
    public final synchronized void reportFoundAsLost() {
        // Each id yields one EndpointIdLostNotifier, because only the String id is kept and not
        // the original zzer.
        for (Object endpointId : this.endpointSet) {
            this.listenerHolder.notifyListener(new EndpointIdLostNotifier((String) endpointId));
        }
        // Clearing after the loop, not inside it, keeps the set unchanged while it is iterated. A
        // second call with nothing found in between notifies nothing.
        this.endpointSet.clear();
    }
}
