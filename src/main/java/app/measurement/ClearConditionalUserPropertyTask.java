/*
 * Queued task that, when run through ServiceTask, sends a clear-conditional-user-property request
 * with the stored property name, event name and event parameters to the owner's g interface.
 * Preconditions.checkNotNull throws if g is null; ServiceTask.run then reports the error and calls
 * its empty fallback.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbs;

public final class ClearConditionalUserPropertyTask extends ServiceTask {

    public final zzbs owner;

    public final String propertyName;

    public final String eventName;

    public final Bundle eventParams;

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.owner.g).clearConditionalUserProperty(this.propertyName, this.eventName, this.eventParams);
    }

    public ClearConditionalUserPropertyTask(zzbs owner, String propertyName, String eventName, Bundle eventParams) {
        super(owner, true);
        this.owner = owner;
        this.propertyName = propertyName;
        this.eventName = eventName;
        this.eventParams = eventParams;
    }
}
