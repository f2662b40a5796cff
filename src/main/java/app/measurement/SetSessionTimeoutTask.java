/*
 * Sends a stored timeout value to the measurement service's setSessionTimeoutDuration.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbs;

public final class SetSessionTimeoutTask extends ServiceTask {
    public final zzbs measurement;
    public final long timeoutMillis;

    public SetSessionTimeoutTask(zzbs measurement, long timeoutMillis) {
        super(measurement, true);
        this.measurement = measurement;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void execute() throws RemoteException {
        // Unlike the reset and activity tasks, it passes no timestamp. Throws NullPointerException
        // if measurement.g is still null.
        Preconditions.checkNotNull(measurement.g).setSessionTimeoutDuration(timeoutMillis);
    }
}
