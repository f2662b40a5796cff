/*
 * Subscription expiry listener with an optional callback holder. onExpired notifies through the
 * shared SubscribeListenerNotifier only when a holder was given, and SubscribeUnregisterHandler
 * extends it to drop its registration first.
 */
package nearby.messages.ops;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.SubscribeCallback;
import com.google.android.gms.nearby.messages.internal.zzab;

public class SubscribeListenerBase extends zzab {
    public static final SubscribeListenerNotifier expiredNotifier = new SubscribeListenerNotifier();

    @Nullable
    public final ListenerHolder<SubscribeCallback> listenerHolder;

    public SubscribeListenerBase(@Nullable ListenerHolder<SubscribeCallback> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onExpired() {
        // A null holder makes expiry a no-op.
        if (this.listenerHolder != null)
            this.listenerHolder.notifyListener(expiredNotifier);
    }
}
