// Stand-in for the services library's BasePendingResult: a result set once; a releasable result
// is released when the pending result is dropped.
package com.google.android.gms.common.api.internal;

import app.client.PendingResultReleaser;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public abstract class BasePendingResult<R extends Result> {
    /** The result once set. */
    public R f;
    /** Made for a releasable result; its finalize releases the result. */
    public PendingResultReleaser releaser;

    public synchronized void setResult(R result) {
        if (f != null) {
            throw new IllegalStateException("Result has already been set");
        }
        f = result;
        if (result instanceof Releasable) {
            releaser = new PendingResultReleaser(this);
        }
    }

    /** Releases a result that holds resources. */
    public static void zal(Result result) {
        // A release that throws propagates here; the library catches and logs it.
        if (result instanceof Releasable) {
            ((Releasable) result).release();
        }
    }
}
