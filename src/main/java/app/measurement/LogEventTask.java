/*
 * Queued task that logs an event through the owner's g interface with its origin, name, parameters
 * and the two flags. The event time is the explicit timestamp when one is given; otherwise it is
 * the wall-clock time ServiceTask captured at construction.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbs;

public final class LogEventTask extends ServiceTask {

    public final boolean autoLogging;

    public final boolean logImmediately;

    public final zzbs owner;

    public final Long eventTimestamp;

    public final String origin;

    public final String name;

    public final Bundle params;

    @Override
    public final void execute() throws RemoteException {
        // A null eventTimestamp uses the construction-time clock, not the time the task runs, so a
        // delayed run still records when the call was made.
        long eventTime = this.eventTimestamp == null ? this.timestamp : this.eventTimestamp;
        Preconditions.checkNotNull(this.owner.g).logEvent(this.origin, this.name, this.params, this.autoLogging, this.logImmediately, eventTime);
    }

    public LogEventTask(zzbs owner, Long eventTimestamp, String origin, String name, Bundle params, boolean autoLogging, boolean logImmediately) {
        super(owner, true);
        this.owner = owner;
        this.eventTimestamp = eventTimestamp;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.autoLogging = autoLogging;
        this.logImmediately = logImmediately;
    }
}
