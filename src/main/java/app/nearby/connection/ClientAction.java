package app.nearby.connection;

import android.os.RemoteException;

import com.google.android.gms.internal.nearby.zzx;

/**
 * An action run on the connected client by ConnectionOpTask.
 */
public interface ClientAction {
    /**
     * May throw RemoteException from the remote call.
     */
    void runOn(zzx client) throws RemoteException;
}
