/*
 * One-shot counterpart of RegisterListenerCall. As a TaskApiCall, doExecute runs the
 * ClientRegistrar once, with a holder built by zzak.b from the stored zzak and the task's
 * completion source, and registers no listener with the framework.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzak;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Runs a {@link ClientRegistrar} as a task call **/
public final class RegistrarTaskCall extends TaskApiCall {
    public final zzak client;
    public final ClientRegistrar registrar;

    public RegistrarTaskCall(zzak client, ClientRegistrar registrar) {
        this.client = client;
        this.registrar = registrar;
    }

    @Override
    public final void doExecute(Api.AnyClient client, TaskCompletionSource taskSource)
            throws RemoteException {
        zzah nearby = (zzah) client;
        // Any RemoteException from the registrar propagates out of doExecute.
        registrar.register(nearby, zzak.b(this.client, taskSource));
    }
}
