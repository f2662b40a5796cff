// Stand-in for the messages service's subscribe expiry callback, called when a subscription
// expires.
package com.google.android.gms.nearby.messages.internal;

public abstract class zzab {
    public abstract void onExpired();
}
