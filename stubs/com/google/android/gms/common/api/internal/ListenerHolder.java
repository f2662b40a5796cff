// Stand-in for the services library's ListenerHolder: keeps a listener and calls notifiers on it
// on the holder's looper.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

public class ListenerHolder<L> {
    private final Handler handler;
    private volatile L listener;
    private final ListenerKey<L> listenerKey;

    public ListenerHolder(L listener, Looper looper, String tag) {
        this.handler = new Handler(Preconditions.checkNotNull(looper, "Looper must not be null"));
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listenerKey = new ListenerKey<>(listener, Preconditions.checkNotNull(tag));
    }

    public void notifyListener(Notifier<? super L> notifier) {
        Preconditions.checkNotNull(notifier, "Notifier must not be null");
        handler.post(() -> {
            L current = listener;
            if (current == null) {
                notifier.onNotifyListenerFailed();
                return;
            }
            try {
                notifier.notifyListener(current);
            } catch (RuntimeException e) {
                notifier.onNotifyListenerFailed();
                throw e;
            }
        });
    }

    public void clear() {
        listener = null;
    }

    public ListenerKey<L> getListenerKey() {
        return listenerKey;
    }

    public interface Notifier<L> {
        void notifyListener(L listener);

        void onNotifyListenerFailed();
    }

    public static final class ListenerKey<L> {
        private final L listener;
        private final String tag;

        ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ListenerKey && ((ListenerKey<?>) o).listener == listener
                    && ((ListenerKey<?>) o).tag.equals(tag);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }
}
