// Stand-in for the messages service's request to drop what it keeps for a listener or an intent,
// or all it keeps when neither is given.
package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzgy;

public final class zzh {
    final zzgy status;
    final ListenerHolder<?> listener;
    final PendingIntent intent;

    public zzh(int versionCode, zzgy status, ListenerHolder<?> listener, PendingIntent intent) {
        this.status = status;
        this.listener = listener;
        this.intent = intent;
    }
}
