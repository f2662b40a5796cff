/*
 * Runs ClientStateTask objects posted as message 1 on the handler's looper, and rethrows the
 * payload of message 2 there. Other ids are only logged.
 */
package app.client;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zabd;
import com.google.android.gms.internal.base.zap;

public final class StateManagerHandler extends zap {
    public final zabd manager;

    @Override
    public final void handleMessage(Message msg) {
        int msgId = msg.what;
        if (msgId != 1) {
            if (msgId == 2) {
                // Rethrows the exception posted to this handler
                throw (RuntimeException) msg.obj;
            } else {
                Log.w("GACStateManager", "Unknown message id: " + msgId);
            }
        } else {
            // msg.obj must be a ClientStateTask. The state check and execute both run with a held,
            // and finally releases it on the early return too.
            ClientStateTask task = (ClientStateTask) msg.obj;
            zabd manager = this.manager;
            manager.a.lock();
            try {
                // Only run the task if the state it was created for is still current
                if (manager.k != task.manager) {
                    return;
                }
                // execute runs while a is still held, so the state cannot change between the check
                // and the task.
                task.execute();
            } finally {
                manager.a.unlock();
            }
        }
    }

    public StateManagerHandler(zabd manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }
}
