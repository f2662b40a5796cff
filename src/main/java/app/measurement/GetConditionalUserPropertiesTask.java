/*
 * Queued task asking the owner's g interface for conditional user properties that match an origin
 * and a name prefix, with results going to receiver. When run skips the call or execute throws,
 * fallback calls receiver.zzb with null, so the receiver is also called in those cases.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.internal.measurement.zzn;

public final class GetConditionalUserPropertiesTask extends ServiceTask {

    public final zzbs owner;

    public final String origin;

    public final String namePrefix;

    public final zzn receiver;

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.owner.g).getConditionalUserProperties(this.origin, this.namePrefix, this.receiver);
    }

    public GetConditionalUserPropertiesTask(zzbs owner, String origin, String namePrefix, zzn receiver) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.receiver = receiver;
    }

    @Override
    public final void fallback() {
        this.receiver.zzb(null);
    }
}
