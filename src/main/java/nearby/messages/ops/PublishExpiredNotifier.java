/*
 * Forwards an expiry to its listener cast to PublishCallback; any other type throws
 * ClassCastException.
 */
package nearby.messages.ops;

import com.google.android.gms.internal.nearby.zzha;
import com.google.android.gms.nearby.messages.PublishCallback;

public final class PublishExpiredNotifier extends zzha {
    @Override
    public final void notifyListener(Object listener) {
        ((PublishCallback) listener).onExpired();
    }
}
