// Stand-in for the services library's client implementation: its context, its lock, the flag
// of a reconnection that waits, and the handler that runs its messages.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.client.ManagerHandler;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class zaaz extends GoogleApiClient {
    public final Lock b = new ReentrantLock();
    public final Context f;
    /** Set while a reconnection waits. */
    public boolean i;
    public final Handler n;

    public zaaz(Context context, Looper looper, Api<?>... apis) {
        super(context, looper, apis);
        this.f = context;
        this.n = new ManagerHandler(this, looper);
    }

    /** Ends the wait for a reconnection; true when one was waiting. */
    public boolean a() {
        boolean waiting = i;
        i = false;
        return waiting;
    }

    /** Connects again. */
    public void d() {
        i = false;
        connect();
    }
}
