/*
 * Writes connection outcomes into the shared fields of a g_2 and then calls g_2.d, with m held for
 * every method. A success stores the hint in i and sets j, and a failure stores its result in j.
 * ConnectionStateCallbacks uses the same l flag to coordinate suspension.
 */
package app.client;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.common.api.internal.zabt;

public final class ClientConnectionCallbacks implements zabt {
    public final g_2 manager;

    @Override
    public final void zaa(@Nullable Bundle connectionHint) {
        this.manager.m.lock();
        try {
            // The first hint is stored as given, and later non-null hints are merged into it. A
            // null hint leaves i unchanged, but j still becomes success.
            if (this.manager.i == null) {
                this.manager.i = connectionHint;
            } else if (connectionHint != null) {
                this.manager.i.putAll(connectionHint);
            }
            this.manager.j = ConnectionResult.RESULT_SUCCESS;
            g_2.d(this.manager);
        } finally {
            this.manager.m.unlock();
        }
    }

    @Override
    public final void zab(@NonNull ConnectionResult result) {
        this.manager.m.lock();
        try {
            this.manager.j = result;
            g_2.d(this.manager);
        } finally {
            this.manager.m.unlock();
        }
    }

    @Override
    public final void zac(int cause, boolean allowAutoResume) {
        this.manager.m.lock();
        try {
            // The suspension goes to e only when l is clear and k already holds a success. For
            // example, if k is success and l is false, l becomes true and e is notified. The next
            // suspension then takes the reset path below.
            if (!this.manager.l && this.manager.k != null && this.manager.k.isSuccess()) {
                this.manager.l = true;
                this.manager.e.onConnectionSuspended(cause);
                return;
            }
            this.manager.l = false;
            this.manager.b.zac(cause, allowAutoResume);
            this.manager.k = null;
            this.manager.j = null;
        } finally {
            this.manager.m.unlock();
        }
    }

    public ClientConnectionCallbacks(g_2 manager) {
        super();
        this.manager = manager;
    }
}
