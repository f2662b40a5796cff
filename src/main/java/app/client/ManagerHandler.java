/*
 * Handles messages on the given looper for a zaaz. Id 1 calls d() only when a() returns true, and
 * id 2 calls d() only when field i is set. Any other id is logged and ignored.
 */
package app.client;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zaaz;
import com.google.android.gms.internal.base.zap;

public final class ManagerHandler extends zap {
    public final zaaz manager;

    @Override
    public final void handleMessage(Message msg) {
        int msgId = msg.what;
        if (msgId != 1) {
            if (msgId != 2) {
                Log.w("GoogleApiClientImpl", "Unknown message id: " + msgId);
            } else {
                // Both branches hold b during the check and during d(). They release b in finally,
                // so an exception cannot leave it locked.
                this.manager.b.lock();
                try {
                    if (this.manager.i) {
                        this.manager.d();
                    }
                } finally {
                    this.manager.b.unlock();
                }
            }
        } else {
            this.manager.b.lock();
            try {
                if (this.manager.a()) {
                    this.manager.d();
                }
            } finally {
                this.manager.b.unlock();
            }
        }
    }

    public ManagerHandler(zaaz manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }
}
