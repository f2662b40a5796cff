/*
 * ActivityLifecycleListener uses this task to ask the measurement service for state to save with
 * an activity. The zzn holder passed in is shared with the listener, which reads it after
 * submitting this task.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzn;

public final class SaveInstanceStateTask extends ServiceTask {
    public final ActivityLifecycleListener owner;
    public final Activity activity;
    public final zzn result;

    public SaveInstanceStateTask(ActivityLifecycleListener listener, Activity activity, zzn result) {
        super(listener.measurement, true);
        this.owner = listener;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        // Uses elapsedRealtime and requires measurement.g to be set already.
        Preconditions.checkNotNull(owner.measurement.g).onActivitySaveInstanceState(ObjectWrapper.wrap(activity), result, elapsedRealtime);
    }
}
