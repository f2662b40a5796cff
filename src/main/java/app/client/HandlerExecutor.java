/*
 * Adapts a Handler to Executor: each command is posted to the handler, so commands run on its
 * looper thread in the order they were posted.
 */
package app.client;

import android.os.Handler;

import com.google.android.gms.internal.base.zap;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }

    public HandlerExecutor(zap handler) {
        this.handler = handler;
    }
}
