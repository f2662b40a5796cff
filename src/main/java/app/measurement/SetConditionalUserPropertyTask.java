/*
 * Queued task that passes a conditional-property Bundle to the owner's g interface, stamped with
 * the wall-clock time ServiceTask recorded when the task was created, not when it runs.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbs;

public final class SetConditionalUserPropertyTask extends ServiceTask {

    public final zzbs owner;

    public final Bundle conditionalProperty;

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.owner.g).setConditionalUserProperty(this.conditionalProperty, this.timestamp);
    }

    public SetConditionalUserPropertyTask(zzbs owner, Bundle conditionalProperty) {
        super(owner, true);
        this.owner = owner;
        this.conditionalProperty = conditionalProperty;
    }
}
