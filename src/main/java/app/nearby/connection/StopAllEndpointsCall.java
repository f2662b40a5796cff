/*
 * Provides a stateless ClientAction that calls stopAllEndpoints on the client, and a
 * SuccessContinuation that replaces any earlier result with a completed Task holding null.
 */
package app.nearby.connection;

import android.os.RemoteException;

import app.nearby.support.ResultFactory;
import app.nearby.support.ResultSetter;

import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class StopAllEndpointsCall implements ClientAction, SuccessContinuation {
    /**
     * stopAllOperation and continuation are two instances of the same stateless class, so either
     * one can act as the action or as the continuation.
     */
    public static final StopAllEndpointsCall stopAllOperation = new StopAllEndpointsCall();
    public static final ResultSetter resultSetter = new ResultSetter();
    public static final ResultFactory resultFactory = new ResultFactory();
    public static final StopAllEndpointsCall continuation = new StopAllEndpointsCall();

    @Override // app.nearby.connection.ClientAction
    public void runOn(zzx client) throws RemoteException {
        // Nothing here completes a task; ConnectionOpTask sets the null result after this returns.
        client.stopAllEndpoints();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object result) {
        // The incoming result is ignored, and Tasks.forResult returns a task that has already
        // completed.
        return Tasks.forResult(null);
    }
}
