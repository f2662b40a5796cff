/*
 * Queued task that sets a user property through the owner's g interface. The value can be any
 * object, so it is wrapped with ObjectWrapper for the call, and the timestamp is the creation-time
 * clock from ServiceTask. fallback is not overridden, so a failure is only reported.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbs;

public final class SetUserPropertyTask extends ServiceTask {

    public final zzbs owner;

    public final boolean autoLogging;

    public final String origin;

    public final String name;

    public final Object value;

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.owner.g).setUserProperty(this.origin, this.name, ObjectWrapper.wrap(this.value), this.autoLogging, this.timestamp);
    }

    public SetUserPropertyTask(zzbs owner, String origin, String name, Object value, boolean autoLogging) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.autoLogging = autoLogging;
    }
}
