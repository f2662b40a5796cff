// Stand-in for the connections library's builder of a payload request to one endpoint: it
// collects the result callback, the endpoint id, the bytes and the payload callback, and zzb()
// hands the filled request over.
package com.google.android.gms.internal.nearby;

import app.nearby.connection.PayloadHolderCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class zzo {
    BaseImplementation.ResultHolder<Status> resultCallback;
    String endpointId;
    byte[] payload;
    PayloadHolderCallback payloadCallback;

    public void zza(BaseImplementation.ResultHolder<Status> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void zza(String endpointId) {
        this.endpointId = endpointId;
    }

    public void zza(byte[] payload) {
        this.payload = payload;
    }

    public void zza(PayloadHolderCallback payloadCallback) {
        this.payloadCallback = payloadCallback;
    }

    public zzo zzb() {
        return this;
    }
}
