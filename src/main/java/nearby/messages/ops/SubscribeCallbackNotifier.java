/*
 * Calls onExpired on its listener after casting it to SubscribeCallback; other types throw
 * ClassCastException.
 */
package nearby.messages.ops;

import com.google.android.gms.internal.nearby.zzha;
import com.google.android.gms.nearby.messages.SubscribeCallback;

public final class SubscribeCallbackNotifier extends zzha {
    @Override
    public final void notifyListener(Object listener) {
        ((SubscribeCallback) listener).onExpired();
    }
}
