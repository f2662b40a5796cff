/*
 * Passes the wrapped result's f to BasePendingResult.zal when this object is finalized. When that
 * happens is decided by the garbage collector.
 */
package app.client;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult result;

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.zal(this.result.f);
        super.finalize();
    }

    public PendingResultReleaser(BasePendingResult result) {
        this.result = result;
    }
}
