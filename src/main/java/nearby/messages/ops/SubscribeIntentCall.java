/*
 * Subscribes with a PendingIntent instead of a listener. doExecute passes method f of the
 * connected zzah the status holder, the intent, the expiry listener and the SubscribeOptions, and
 * the Status reaches the caller through NearbyStatusCall.
 */
package nearby.messages.ops;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.android.gms.nearby.messages.internal.zzah;

public final class SubscribeIntentCall extends NearbyStatusCall {
    public final PendingIntent intent;
    public final SubscribeExpiredListener subscribeCallback;
    public final SubscribeOptions options;

    public SubscribeIntentCall(GoogleApiClient client, PendingIntent intent,
                               SubscribeExpiredListener subscribeCallback, SubscribeOptions options) {
        super(client);
        this.intent = intent;
        this.subscribeCallback = subscribeCallback;
        this.options = options;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zzah nearbyClient = (zzah) client;

        // Unlike SubscribeCall, no client id is passed.
        nearbyClient.f(statusHolder, this.intent, this.subscribeCallback, this.options);
    }
}
