package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.internal.zzah;

/** An operation run against the {@link zzah} client, reporting its status to the given holder **/
public interface ClientRegistrar {
    /**
     * A RemoteException from the service call is not caught here. Every caller shown declares and
     * propagates it.
     */
    void register(zzah client, ListenerHolder<BaseImplementation.ResultHolder<Status>> resultHolder)
            throws RemoteException;
}
