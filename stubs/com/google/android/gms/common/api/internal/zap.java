// Stand-in for the services library's error-resolving lifecycle callback: it keeps the connection
// error being resolved and resolves it while its activity is started.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.DialogInterface;

import app.client.ConnectionErrorHolder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.concurrent.atomic.AtomicReference;

public abstract class zap extends LifecycleCallback implements DialogInterface.OnCancelListener {
    /** True while the activity is started; a resolution runs only then. */
    public volatile boolean zaa;
    /** The error being resolved. */
    public final AtomicReference<ConnectionErrorHolder> zab = new AtomicReference<>();
    public final GoogleApiAvailability zac;

    protected zap(Activity activity, GoogleApiAvailability availability) {
        super(activity);
        this.zac = availability;
    }

    @Override
    public void onStart() {
        zaa = true;
    }

    @Override
    public void onStop() {
        zaa = false;
    }

    /** A dialog cancelled by the user ends the resolution with the error. */
    @Override
    public void onCancel(DialogInterface dialog) {
        ConnectionErrorHolder holder = zab.getAndSet(null);
        if (holder != null) {
            zad(holder.result, holder.errorCode);
        }
    }

    /** The error nothing resolves. */
    public abstract void zad(ConnectionResult result, int clientId);

    /** The update dialog closed: connect again. */
    public abstract void zae();
}
