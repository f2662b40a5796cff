/*
 * Publish step for the Task-based path. register builds the same zzbz request as
 * PublishMessageCall, with three differences: the client id comes from the stored zzak, the status
 * holder is supplied by the caller, and expiry goes to a PublishUnregisterHandler.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzgy;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.PublishOptions;
import com.google.android.gms.nearby.messages.internal.zzaf;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzak;
import com.google.android.gms.nearby.messages.internal.zzbz;
import com.google.android.gms.nearby.messages.internal.zzs;

public final class PublishRegistrar implements ClientRegistrar {
    public final zzak client;
    public final Message message;
    /**
     * The field is typed as the base class, but the constructor accepts only a
     * PublishUnregisterHandler, so onExpired also drops the registration.
     */
    public final PublishListenerBase callback;
    public final PublishOptions options;

    public PublishRegistrar(zzak client, Message message,
                     PublishUnregisterHandler callback, PublishOptions options) {
        this.client = client;
        this.message = message;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void register(zzah client, ListenerHolder<BaseImplementation.ResultHolder<Status>> holder)
            throws RemoteException {
        zzaf parcelableMessage = zzaf.zza(this.message);
        // this.client is the stored zzak, while the parameter client is the connected zzah that
        // receives the request; field j is read again on each registration.
        int clientId = this.client.j;
        zzbz request = new zzbz(parcelableMessage, this.options.getStrategy(),
                new zzgy(holder), this.callback, clientId);
        ((zzs) client.getService()).zza(request);
    }
}
