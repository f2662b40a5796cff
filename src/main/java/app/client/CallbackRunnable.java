/*
 * Wraps a call to callbacks.a() in a Runnable so that it can be posted or run later.
 */
package app.client;

import com.google.android.gms.common.api.internal.zabl;

public final class CallbackRunnable implements Runnable {
    public final zabl callbacks;

    public CallbackRunnable(zabl callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        this.callbacks.a();
    }
}
