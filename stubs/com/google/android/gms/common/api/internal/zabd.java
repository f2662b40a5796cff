// Stand-in for the services library's client state manager: its lock, its current state and the
// handler that runs state tasks on its looper.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import app.client.ClientStateTask;
import app.client.StateManagerHandler;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class zabd {
    public final Lock a = new ReentrantLock();
    /** The current state. */
    public volatile zaba k;
    private final Handler handler;

    public zabd(Looper looper, zaba initialState) {
        this.k = initialState;
        this.handler = new StateManagerHandler(this, looper);
    }

    /** Queues a task for the state it was made for. */
    public void zam(ClientStateTask task) {
        handler.sendMessage(handler.obtainMessage(1, task));
    }

    /** Rethrows the exception on the manager's looper. */
    public void zan(RuntimeException exception) {
        handler.sendMessage(handler.obtainMessage(2, exception));
    }
}
