/*
 * Counterpart of ClientConnectionCallbacks: results go into k instead of j, and the connection
 * hint is ignored. Each method holds m. Success and failure both call g_2.d once k is updated.
 */
package app.client;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.common.api.internal.zabt;

public final class ConnectionStateCallbacks implements zabt {
    public final g_2 manager;

    @Override // com.google.android.gms.common.api.internal.zabt
    public final void zaa(@Nullable Bundle connectionHint) {
        this.manager.m.lock();
        try {
            this.manager.k = ConnectionResult.RESULT_SUCCESS;
            g_2.d(this.manager);
        } finally {
            this.manager.m.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabt
    public final void zab(@NonNull ConnectionResult result) {
        this.manager.m.lock();
        try {
            this.manager.k = result;
            g_2.d(this.manager);
        } finally {
            this.manager.m.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabt
    public final void zac(int cause, boolean allowAutoResume) {
        this.manager.m.lock();
        try {
            // If l is already set, a previous suspension from either callback flagged it. For
            // example, client-side callbacks set l when k was success. This call clears l,
            // forwards the suspension to b.zac, and drops both k and j.
            if (this.manager.l) {
                this.manager.l = false;
                this.manager.b.zac(cause, allowAutoResume);
                this.manager.k = null;
                this.manager.j = null;
                return;
            }
            // Unlike the client-side callbacks, no result is checked before setting l and
            // notifying d.
            this.manager.l = true;
            this.manager.d.onConnectionSuspended(cause);
        } finally {
            this.manager.m.unlock();
        }
    }

    public ConnectionStateCallbacks(g_2 manager) {
        super();
        this.manager = manager;
    }
}
