/*
 * Sends one Message to the bound service in a zzce request. doExecute converts the message with
 * zzaf.zza, as PublishMessageCall does, and pairs it with the wrapped status holder.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.nearby.zzgy;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.internal.zzaf;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzce;
import com.google.android.gms.nearby.messages.internal.zzs;

public final class UnpublishMessageCall extends NearbyStatusCall {
    public final Message message;

    public UnpublishMessageCall(GoogleApiClient client, Message message) {
        super(client);
        this.message = message;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zzah nearby = (zzah) client;
        zzaf parcelableMessage = zzaf.zza(message);
        // Unlike the publish request, this carries no strategy, expiry listener or client id, so
        // the converted message and the status holder are the only data sent.
        zzce request = new zzce(parcelableMessage, new zzgy(
                statusHolder));
        ((zzs) nearby.getService()).zza(request);
    }
}
