package nearby.messages.ops;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.internal.zzak;

public final class PublishUnregisterHandler extends PublishListenerBase {
    public final zzak client;
    public final ListenerHolder subscriptionHolder;

    public PublishUnregisterHandler(zzak client, ListenerHolder pubHolder,
                             ListenerHolder subscriptionHolder) {
        super(pubHolder);
        this.client = client;
        this.subscriptionHolder = subscriptionHolder;
    }

    /**
     * The registration keyed by subscriptionHolder is dropped first. That step still runs when
     * pubHolder is null and super notifies nobody.
     */
    @Override
    public final void onExpired() {
        client.doUnregisterEventListener(subscriptionHolder.getListenerKey());
        super.onExpired();
    }
}
