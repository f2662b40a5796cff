package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.internal.nearby.zzx;

import nearby.messages.ops.TaskResultHolder;

/**
 * An operation run on the connected client that reports to a task through the callback.
 */
public interface ClientOperation {
    /**
     * The result reaches callback; the method itself returns nothing.
     */
    void execute(zzx client, TaskResultHolder callback) throws RemoteException;
}
