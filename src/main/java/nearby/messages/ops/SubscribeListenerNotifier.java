package nearby.messages.ops;

import com.google.android.gms.internal.nearby.zzha;
import com.google.android.gms.nearby.messages.SubscribeCallback;

/** Notifies the expiration of a subscription **/
public final class SubscribeListenerNotifier extends zzha {

    /**
     * listener must be a SubscribeCallback. Any other object throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((SubscribeCallback) listener).onExpired();
    }
}
