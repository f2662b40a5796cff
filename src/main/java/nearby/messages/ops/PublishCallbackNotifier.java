package nearby.messages.ops;

import com.google.android.gms.internal.nearby.zzha;
import com.google.android.gms.nearby.messages.PublishCallback;

/** Notifies a {@link PublishCallback} that its publication expired **/
public final class PublishCallbackNotifier extends zzha {
    /**
     * listener must be a PublishCallback. Any other object throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((PublishCallback)listener).onExpired();
    }

}
