/*
 * Base for queued calls to the measurement service. The constructor captures wall-clock and
 * elapsed-realtime readings from sdk.zza when the task is created. run goes straight to fallback
 * when sdk.e is true; otherwise it calls execute, and on any exception it reports through sdk.b
 * with logErrors and then calls fallback. fallback does nothing unless a subclass overrides it.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbs;

public abstract class ServiceTask implements Runnable {

    public final long timestamp;

    public final zzbs sdk;

    public final long elapsedRealtime;

    public final boolean logErrors;

    public abstract void execute() throws RemoteException;

    public ServiceTask(zzbs sdk, boolean logErrors) {
        this.sdk = sdk;
        this.timestamp = sdk.zza.currentTimeMillis();
        this.elapsedRealtime = sdk.zza.elapsedRealtime();
        this.logErrors = logErrors;
    }

    @Override
    public final void run() {
        if (this.sdk.e) {
            fallback();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            this.sdk.b(e, false, this.logErrors);
            fallback();
        }
    }

    public void fallback() {
    }
}
