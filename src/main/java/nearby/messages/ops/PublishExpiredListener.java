/*
 * Relays a publish expiry to the app: onExpired hands the shared expiredNotifier to the held
 * PublishCallback holder, which calls onExpired on that callback.
 */
package nearby.messages.ops;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.PublishCallback;
import com.google.android.gms.nearby.messages.internal.zzv;

public final class PublishExpiredListener extends zzv {
    public static final PublishExpiredNotifier expiredNotifier = new PublishExpiredNotifier();

    public final ListenerHolder<PublishCallback> listenerHolder;

    public PublishExpiredListener(ListenerHolder<PublishCallback> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onExpired() {
        // Unlike PublishListenerBase, this has no null check, so a null holder throws
        // NullPointerException here.
        listenerHolder.notifyListener(expiredNotifier);
    }
}
