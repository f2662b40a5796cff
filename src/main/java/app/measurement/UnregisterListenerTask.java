/*
 * Queued task that removes a measurement event listener through the owner's g interface. fallback
 * is not overridden, so a failure is only reported by ServiceTask.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbs;

public final class UnregisterListenerTask extends ServiceTask {

    public final zzbs owner;

    public final MeasurementEventListener listener;

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.owner.g).unregisterOnMeasurementEventListener(this.listener);
    }

    public UnregisterListenerTask(zzbs owner, MeasurementEventListener listener) {
        super(owner, true);
        this.owner = owner;
        this.listener = listener;
    }
}
