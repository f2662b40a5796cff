/*
 * Wraps a single long as a ClientOperation. execute passes the TaskResultHolder and that value to
 * the client's zza.
 */
package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.internal.nearby.zzx;

import nearby.messages.ops.TaskResultHolder;

public final class LongValueCall implements ClientOperation {
    public final long payloadId;

    public LongValueCall(long payloadId) {
        this.payloadId = payloadId;
    }

    @Override // app.nearby.connection.ClientOperation
    public final void execute(zzx client, TaskResultHolder taskResultCallback) throws RemoteException {
        // The value goes through unchanged, and no range is checked here.
        client.zza(taskResultCallback, this.payloadId);
    }
}
