/*
 * Sends a zzcg request to the bound service. The request is built from a null first argument, the
 * status holder wrapped in a zzgy, and the stored PendingIntent, and the Status then arrives
 * through NearbyStatusCall.
 */
package nearby.messages.ops;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.nearby.zzgy;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzcg;
import com.google.android.gms.nearby.messages.internal.zzs;

public final class UnsubscribeIntentCall extends NearbyStatusCall {
    public final PendingIntent intent;

    public UnsubscribeIntentCall(GoogleApiClient client, PendingIntent intent) {
        super(client);
        this.intent = intent;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zzah nearby = (zzah) client;
        // The intent is the only data sent besides the status holder.
        zzcg request = new zzcg(
                null, new zzgy(statusHolder), this.intent);
        ((zzs) nearby.getService()).zza(request);
    }
}
