// Stand-in for the services library's two-part client: the outcome of each part is recorded here
// and reported to the parent callbacks once both are known.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class g_2 {
    /** The parent callbacks. */
    public final zabt b;
    /** Told of a first suspension: d when the part recorded in k suspends, e when the part in j does. */
    public final GoogleApiClient.ConnectionCallbacks d;
    public final GoogleApiClient.ConnectionCallbacks e;
    /** The merged connection hint. */
    public Bundle i;
    public ConnectionResult j;
    public ConnectionResult k;
    /** Set while a suspension waits for its second part. */
    public boolean l;
    public final Lock m = new ReentrantLock();

    public g_2(zabt parent, GoogleApiClient.ConnectionCallbacks d, GoogleApiClient.ConnectionCallbacks e) {
        this.b = parent;
        this.d = d;
        this.e = e;
    }

    /** Reports once both parts have an outcome: success with the merged hint, or the first failure. */
    public static void d(g_2 manager) {
        ConnectionResult first = manager.j;
        ConnectionResult second = manager.k;
        if (first == null || second == null) {
            return;
        }
        if (first.isSuccess() && second.isSuccess()) {
            Bundle hint = manager.i;
            manager.i = null;
            manager.b.zaa(hint);
        } else if (!first.isSuccess()) {
            manager.b.zab(first);
        } else {
            manager.b.zab(second);
        }
    }
}
