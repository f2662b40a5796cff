package app.nearby.connection;

import com.google.android.gms.internal.nearby.zzha;

/**
 * Base of the connection notifiers, the same notifier base as the messages one.
 */
public abstract class ListenerNotifier extends zzha {
}
