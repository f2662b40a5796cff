// Stand-in for the messages API's Strategy: how long a publication or a subscription lasts.
package com.google.android.gms.nearby.messages;

public final class Strategy {
    private final int ttlSeconds;

    public Strategy(int ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    public int getTtlSeconds() {
        return ttlSeconds;
    }
}
