/*
 * Adapts a ClientAction to a TaskApiCall: doExecute casts the client to zzx, runs the action on
 * it, and then completes the task with a null result.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionOpTask extends TaskApiCall {
    public final ClientAction operation;

    public ConnectionOpTask(ClientAction clientAction) {
        this.operation = clientAction;
    }

    @Override // com.google.android.gms.common.api.internal.TaskApiCall
    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        zzx client = (zzx) anyClient;
        // If runOn throws, setResult is never reached, and the exception leaves doExecute instead
        // of the task completing with null.
        this.operation.runOn(client);
        taskCompletionSource.setResult(null);
    }
}
