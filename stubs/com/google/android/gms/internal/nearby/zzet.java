// Stand-in for the connections service's endpoint lost event: the lost endpoint's id.
package com.google.android.gms.internal.nearby;

public final class zzet {
    private final String endpointId;

    public zzet(String endpointId) {
        this.endpointId = endpointId;
    }

    public String zze() {
        return endpointId;
    }
}
