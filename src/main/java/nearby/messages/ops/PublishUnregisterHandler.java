package nearby.messages.ops;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.internal.zzak;

public final class PublishUnregisterHandler extends PublishListenerBase {
    public final zzak client;
    public final ListenerHolder registrationHolder;

    public PublishUnregisterHandler(zzak client, ListenerHolder callbackHolder,
                             ListenerHolder registrationHolder) {
        super(callbackHolder);
        this.client = client;
        this.registrationHolder = registrationHolder;
    }

    /**
     * The registration keyed by registrationHolder is dropped first. That step still runs when
     * callbackHolder is null and super notifies nobody.
     */
    @Override
    public final void onExpired() {
        client.doUnregisterEventListener(registrationHolder.getListenerKey());
        super.onExpired();
    }
}
