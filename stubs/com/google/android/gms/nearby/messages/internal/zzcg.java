// Stand-in for the messages service's unsubscribe request, by listener or by PendingIntent.
package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzgy;

public final class zzcg {
    final ListenerHolder<?> listener;
    final zzgy status;
    final PendingIntent intent;

    public zzcg(ListenerHolder<?> listener, zzgy status, PendingIntent intent) {
        this.listener = listener;
        this.status = status;
        this.intent = intent;
    }
}
