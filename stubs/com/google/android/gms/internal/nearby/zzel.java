// Stand-in for the connections service's connection response event: the answering endpoint's id,
// the raw status code of its answer and its handshake bytes.
package com.google.android.gms.internal.nearby;

public final class zzel {
    private final String endpointId;
    private final int statusCode;
    private final byte[] handshakeData;

    public zzel(String endpointId, int statusCode, byte[] handshakeData) {
        this.endpointId = endpointId;
        this.statusCode = statusCode;
        this.handshakeData = handshakeData;
    }

    public String zzg() {
        return endpointId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] zzj() {
        return handshakeData;
    }
}
