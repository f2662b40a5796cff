/*
 * Makes one of two service calls, picked by kind when the task runs.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbs;

public final class ServiceCallTask extends ServiceTask {
    public final int kind;
    public final zzbs measurement;
    public final Object value;

    public ServiceCallTask(zzbs measurement, Object value, int kind) {
        super(measurement, true);
        this.kind = kind;
        this.measurement = measurement;
        this.value = value;
    }

    @Override
    public final void execute() throws RemoteException {
        // Kind 0 sends value as a third-party consent Bundle with the inherited timestamp. Any
        // other kind sends value as an EventInterceptor with no timestamp. value must match the
        // kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                Preconditions.checkNotNull(measurement.g).setConsentThirdParty((Bundle) value, timestamp);
                break;
            default:
                Preconditions.checkNotNull(measurement.g).setEventInterceptor((EventInterceptor) value);
                break;
        }
    }
}
