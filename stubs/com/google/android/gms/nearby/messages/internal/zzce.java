// Stand-in for the messages service's unpublish request.
package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.internal.nearby.zzgy;

public final class zzce {
    final zzaf message;
    final zzgy status;

    public zzce(zzaf message, zzgy status) {
        this.message = message;
        this.status = status;
    }
}
