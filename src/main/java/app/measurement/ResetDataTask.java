/*
 * A queued task that asks the connected measurement service to reset analytics data.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbs;

public final class ResetDataTask extends ServiceTask {
    public final zzbs measurement;

    public ResetDataTask(zzbs measurement) {
        super(measurement, true);
        this.measurement = measurement;
    }

    @Override
    public final void execute() throws RemoteException {
        // Throws NullPointerException if no service is connected yet. It passes the inherited
        // timestamp.
        Preconditions.checkNotNull(measurement.g).resetAnalyticsData(timestamp);
    }
}
