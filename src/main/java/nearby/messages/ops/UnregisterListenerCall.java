/*
 * Unregistration method for the Task-based client. The framework gives it a ListenerKey, and
 * unregisterListener runs the stored ClientRegistrar against the connected zzah with a holder that
 * zzak.b builds from the stored zzak and the call's TaskCompletionSource.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzak;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Unregisters a listener by running a {@link ClientRegistrar} **/
public final class UnregisterListenerCall extends UnregisterListenerMethod {
    public final zzak client;
    public final ClientRegistrar registrar;

    public UnregisterListenerCall(zzak client, ListenerHolder.ListenerKey listenerKey,
                                  ClientRegistrar registrar) {
        // The key passed to super tells the framework which registration this call removes.
        super(listenerKey);
        this.client = client;
        this.registrar = registrar;
    }

    @Override
    public final void unregisterListener(Api.AnyClient client,
                                            TaskCompletionSource callSource)
            throws RemoteException {
        zzah nearby = (zzah) client;
        // The registrar's register method is the only step taken, so the request sent to the
        // service is whatever that registrar builds.
        registrar.register(nearby, zzak.b(this.client, callSource));
    }
}
