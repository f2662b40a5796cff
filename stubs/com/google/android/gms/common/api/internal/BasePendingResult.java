// Stand-in for the services library's BasePendingResult: a result set once.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public abstract class BasePendingResult<R extends Result> {
    /** The result once set. */
    public R f;

    public synchronized void setResult(R result) {
        if (f != null) {
            throw new IllegalStateException("Result has already been set");
        }
        f = result;
    }

    /** Releases a result that holds resources. */
    public static void zal(Result result) {
        if (result instanceof Releasable) {
            ((Releasable) result).release();
        }
    }
}
