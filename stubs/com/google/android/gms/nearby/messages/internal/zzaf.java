// Stand-in for the messages service's form of a Message, as sent in its requests.
package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.nearby.messages.Message;

public final class zzaf {
    final Message message;

    private zzaf(Message message) {
        this.message = message;
    }

    public static zzaf zza(Message message) {
        return new zzaf(message);
    }
}
