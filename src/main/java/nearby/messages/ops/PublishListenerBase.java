/*
 * Publish expiry listener whose callback holder may be null. onExpired notifies through the shared
 * callbackNotifier only when a holder exists, and subclasses override onExpired to add steps
 * before calling super.
 */
package nearby.messages.ops;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.PublishCallback;
import com.google.android.gms.nearby.messages.internal.zzv;

public class PublishListenerBase extends zzv {
    public static final PublishCallbackNotifier callbackNotifier = new PublishCallbackNotifier();

    @Nullable
    public final ListenerHolder<PublishCallback> listenerHolder;

    public PublishListenerBase(@Nullable ListenerHolder<PublishCallback> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public void onExpired() {
        // With a null holder, expiry is ignored.
        if (this.listenerHolder != null)
            this.listenerHolder.notifyListener(callbackNotifier);
    }
}
