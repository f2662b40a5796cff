/*
 * Captures an int at construction and passes it to callbacks.b when the Runnable runs, so that the
 * value can be delivered later.
 */
package app.client;

import com.google.android.gms.common.api.internal.zabl;

public final class ErrorCodeRunnable implements Runnable {
    public final zabl callbacks;
    public final int code;

    public ErrorCodeRunnable(zabl callbacks, int code) {
        this.callbacks = callbacks;
        this.code = code;
    }

    @Override
    public final void run() {
        this.callbacks.b(this.code);
    }
}
