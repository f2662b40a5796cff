// Stand-in for the messages service's publish expiry callback, called when a publication expires.
package com.google.android.gms.nearby.messages.internal;

public abstract class zzv {
    public abstract void onExpired();
}
