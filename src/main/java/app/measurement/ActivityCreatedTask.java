package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Forwards an activity creation, with its saved state, to the measurement client, wrapped for the
 * remote call, with the task's elapsed timestamp.
 */
public final class ActivityCreatedTask extends ServiceTask {
    public final ActivityLifecycleListener owner;
    public final Bundle bundle;
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleListener listener, Bundle bundle, Activity activity) {
        // The true flag goes to ServiceTask unchanged; elapsedRealtime used below is inherited
        // from that base.
        super(listener.measurement, true);
        this.owner = listener;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException if g is still null when the task runs, rather
        // than calling through it.
        Preconditions.checkNotNull(owner.measurement.g).onActivityCreated(ObjectWrapper.wrap(activity), bundle, elapsedRealtime);
    }
}
