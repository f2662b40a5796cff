/*
 * Repeats ManagerHandler's id-2 step from a zabq callback: with b held, it calls d() when i is
 * set.
 */
package app.client;

import com.google.android.gms.common.api.internal.zaaz;
import com.google.android.gms.common.api.internal.zabq;

import java.lang.ref.WeakReference;

public final class ManagerReleaseTask extends zabq {
    public final WeakReference<zaaz> managerRef;

    @Override
    public final void zaa() {
        zaaz manager = this.managerRef.get();
        // Because the reference is weak, the zaaz can be collected while this task is pending. In
        // that case zaa does nothing.
        if (manager == null) {
            return;
        }
        manager.b.lock();
        try {
            if (manager.i) {
                manager.d();
            }
        } finally {
            manager.b.unlock();
        }
    }

    public ManagerReleaseTask(zaaz manager) {
        this.managerRef = new WeakReference<>(manager);
    }
}
