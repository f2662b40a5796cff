/*
 * Subscribe step for the Task-based path. register calls h on the connected zzah with the caller's
 * status holder, the stored listener holder, a SubscribeUnregisterHandler as the expiry callback,
 * the options, and field j of the stored zzak.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzak;

public final class SubscribeRegistrar implements ClientRegistrar {
    public final zzak client;
    public final ListenerHolder listenerHolder;
    /**
     * The field is held as the base type, but only a SubscribeUnregisterHandler can be supplied,
     * so expiry also unregisters.
     */
    public final SubscribeListenerBase callback;
    public final SubscribeOptions options;

    public SubscribeRegistrar(zzak client, ListenerHolder listenerHolder,
                       SubscribeUnregisterHandler callback, SubscribeOptions options) {
        this.client = client;
        this.listenerHolder = listenerHolder;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void register(zzah client, ListenerHolder<BaseImplementation.ResultHolder<Status>> holder)
            throws RemoteException {
        // Here client is the method parameter, the connected zzah, not the stored zzak field.
        client.h(holder, listenerHolder,
                callback, options, this.client.j);
    }
}
