// Stand-in for the services library's one-shot Bundle receiver: the first delivered Bundle is kept
// for whoever waits on it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class zzn {
    private final CountDownLatch delivered = new CountDownLatch(1);
    private Bundle bundle;

    public synchronized void zzb(Bundle bundle) {
        if (this.delivered.getCount() > 0) {
            this.bundle = bundle;
            this.delivered.countDown();
        }
    }

    /**
     * Waits up to the given milliseconds; null when nothing was delivered in time.
     */
    public Bundle zzd(long millis) {
        try {
            this.delivered.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            return this.bundle;
        }
    }
}
