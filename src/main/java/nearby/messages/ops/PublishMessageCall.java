/*
 * Publishes one Message through the Messages API. doExecute converts the message with zzaf.zza,
 * takes the strategy from PublishOptions and a client id from the connected zzah, and sends all of
 * it as one zzbz request to the bound service, together with the wrapped status holder and the
 * expiry listener.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.nearby.zzgy;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.PublishOptions;
import com.google.android.gms.nearby.messages.internal.zzaf;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzbz;
import com.google.android.gms.nearby.messages.internal.zzs;

public final class PublishMessageCall extends NearbyStatusCall {
    public final Message message;
    public final PublishExpiredListener publishCallback;
    public final PublishOptions options;

    public PublishMessageCall(GoogleApiClient client, Message message,
                              PublishExpiredListener listener, PublishOptions options) {
        super(client);
        this.message = message;
        this.publishCallback = listener;
        this.options = options;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zzah nearbyClient = (zzah) client;
        zzaf parcelableMessage = zzaf.zza(message);

        // The id is read from the live client when the call executes, not when it is built.
        int clientId = nearbyClient.G.zzhf;
        // options must be non-null, because getStrategy is called on it here.
        zzbz request = new zzbz(parcelableMessage, this.options.getStrategy(),
                new zzgy(statusHolder), this.publishCallback, clientId);
        ((zzs) nearbyClient.getService()).zza(request);
    }
}
