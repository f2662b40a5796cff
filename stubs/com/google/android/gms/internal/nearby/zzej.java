// Stand-in for the connections service's connection request event: the asking endpoint's id and
// name and its handshake bytes.
package com.google.android.gms.internal.nearby;

public final class zzej {
    private final String endpointId;
    private final String endpointName;
    private final byte[] handshakeData;

    public zzej(String endpointId, String endpointName, byte[] handshakeData) {
        this.endpointId = endpointId;
        this.endpointName = endpointName;
        this.handshakeData = handshakeData;
    }

    public String zzg() {
        return endpointId;
    }

    public String zzh() {
        return endpointName;
    }

    public byte[] zzj() {
        return handshakeData;
    }
}
