// Stand-in for the services library's connection callbacks of one part of a client.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabt {
    void zaa(Bundle connectionHint);

    void zab(ConnectionResult result);

    void zac(int cause, boolean allowAutoResume);
}
