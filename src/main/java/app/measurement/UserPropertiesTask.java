/*
 * Asks the measurement service for user properties matching origin and propertyName, passes
 * includeInternal along, and delivers the answer to a zzn callback.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.internal.measurement.zzn;

public final class UserPropertiesTask extends ServiceTask {
    public final zzbs measurement;
    public final String origin;
    public final String propertyName;
    public final boolean includeInternal;
    public final zzn callback;

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException before the call when measurement.g is null.
        Preconditions.checkNotNull(this.measurement.g).getUserProperties(this.origin, this.propertyName, this.includeInternal, this.callback);
    }

    public UserPropertiesTask(zzbs measurement, String origin, String propertyName, boolean includeInternal, zzn callback) {
        super(measurement, true);
        this.measurement = measurement;
        this.origin = origin;
        this.propertyName = propertyName;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void fallback() {
        // Completes the callback with null, giving the request a reply without any service call.
        this.callback.zzb(null);
    }
}
