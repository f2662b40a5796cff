// Stand-in for the services library's BasePendingResult: a result set once and handed to its
// callback.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public abstract class BasePendingResult<R extends Result> {
    /** The result once set. */
    public R f;
    private ResultCallback<? super R> callback;

    public final synchronized boolean isReady() {
        return f != null;
    }

    public synchronized void setResult(R result) {
        if (f != null) {
            throw new IllegalStateException("Result has already been set");
        }
        f = result;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public final synchronized void setResultCallback(ResultCallback<? super R> callback) {
        this.callback = callback;
        if (f != null) {
            callback.onResult(f);
        }
    }

    /** Releases a result that holds resources. */
    public static void zal(Result result) {
        if (result instanceof Releasable) {
            ((Releasable) result).release();
        }
    }
}
