/*
 * Relays a subscription expiry: onExpired passes the shared expiredNotifier to the
 * SubscribeCallback holder, which calls onExpired on the callback.
 */
package nearby.messages.ops;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.SubscribeCallback;
import com.google.android.gms.nearby.messages.internal.zzab;

public final class SubscribeExpiredListener extends zzab {
    public static final SubscribeCallbackNotifier expiredNotifier = new SubscribeCallbackNotifier();

    public final ListenerHolder<SubscribeCallback> listenerHolder;

    public SubscribeExpiredListener(ListenerHolder<SubscribeCallback> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onExpired() {
        // Unlike SubscribeListenerBase, this has no null check, so a null holder throws
        // NullPointerException.
        listenerHolder.notifyListener(expiredNotifier);
    }
}
