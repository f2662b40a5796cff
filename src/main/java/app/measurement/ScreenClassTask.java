/*
 * Service task with two jobs chosen by constructor: mode 0 asks zzbs.g for the current screen
 * class and answers through a zzn callback, while mode 1 reports an activity as stopped along with
 * the inherited elapsedRealtime.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.internal.measurement.zzn;

public final class ScreenClassTask extends ServiceTask {
    public final int mode;
    public final Object source;
    public final Object target;

    @Override
    public final void execute() throws RemoteException {
        switch (this.mode) {
            case 0:
                // checkNotNull throws NullPointerException when g is still null, before any call
                // is made.
                Preconditions.checkNotNull(((zzbs) this.source).g).getCurrentScreenClass((zzn) this.target);
                return;
            default:
                // The activity is passed wrapped in an ObjectWrapper, together with the task's
                // elapsedRealtime.
                Preconditions.checkNotNull(((ActivityLifecycleListener) this.source).measurement.g).onActivityStopped(ObjectWrapper.wrap((Activity) this.target), this.elapsedRealtime);
                return;
        }
    }

    @Override
    public final void fallback() {
        switch (this.mode) {
            case 0:
                ((zzn) this.target).zzb(null);
                return;
            default:
                return;
        }
    }

    public ScreenClassTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.measurement, true);
        this.mode = 1;
        this.source = activityLifecycleListener;
        this.target = activity;
    }

    public ScreenClassTask(zzbs measurement, zzn callback) {
        super(measurement, true);
        this.mode = 0;
        this.source = measurement;
        this.target = callback;
    }
}
