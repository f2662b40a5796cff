/*
 * Listener registration method for the Task-based client. When the framework calls
 * registerListener, it casts the connection to zzah and runs the stored ClientRegistrar with a
 * status holder that zzak.b builds from the stored zzak and the call's TaskCompletionSource.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzak;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Registers a listener by running a {@link ClientRegistrar} **/
public final class RegisterListenerCall extends RegisterListenerMethod {
    public final zzak client;
    public final ClientRegistrar registrar;

    public RegisterListenerCall(zzak client, ListenerHolder listenerHolder,
                                ClientRegistrar registrar) {
        // The ListenerHolder given to super is the one the framework keeps for this registration.
        super(listenerHolder);
        this.client = client;
        this.registrar = registrar;
    }

    @Override
    public final void registerListener(Api.AnyClient client, TaskCompletionSource callSource)
            throws RemoteException {
        zzah nearby = (zzah) client;
        registrar.register(nearby, zzak.b(this.client, callSource));
    }
}
