package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Forwards an activity start to the measurement client, wrapped for the remote call, with the
 * task's elapsed timestamp.
 */
public final class ActivityStartedTask extends ServiceTask {
    public final ActivityLifecycleListener owner;
    public final Activity activity;

    public ActivityStartedTask(ActivityLifecycleListener listener, Activity activity) {
        // The true flag goes to ServiceTask unchanged; elapsedRealtime is inherited from that
        // base.
        super(listener.measurement, true);
        this.owner = listener;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException if g is still null when the task runs.
        Preconditions.checkNotNull(owner.measurement.g).onActivityStarted(ObjectWrapper.wrap(activity), elapsedRealtime);
    }
}
