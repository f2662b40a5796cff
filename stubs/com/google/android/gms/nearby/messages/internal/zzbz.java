// Stand-in for the messages service's publish request.
package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.internal.nearby.zzgy;
import com.google.android.gms.nearby.messages.Strategy;

public final class zzbz {
    final zzaf message;
    final Strategy strategy;
    final zzgy status;
    final zzv callback;

    /** The service here serves the one client it was connected for, so clientId is not kept. */
    public zzbz(zzaf message, Strategy strategy, zzgy status, zzv callback, int clientId) {
        this.message = message;
        this.strategy = strategy;
        this.status = status;
        this.callback = callback;
    }
}
