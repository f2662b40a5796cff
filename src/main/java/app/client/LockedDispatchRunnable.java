/*
 * Runs g_2.d with m held. It is the same step the connection callbacks take inline, packaged as a
 * Runnable so that it can be posted.
 */
package app.client;

import com.google.android.gms.common.api.internal.g_2;

public final class LockedDispatchRunnable implements Runnable {
    public final g_2 manager;

    @Override
    public final void run() {
        this.manager.m.lock();
        try {
            g_2.d(this.manager);
        } finally {
            this.manager.m.unlock();
        }
    }

    public LockedDispatchRunnable(g_2 manager) {
        this.manager = manager;
    }
}
