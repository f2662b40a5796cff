/*
 * Runs one of two service calls chosen by constructor: mode 0 fetches the current screen name from
 * zzbs.g and hands it to a zzn callback, while mode 1 tells the service an activity was paused,
 * passing the inherited elapsedRealtime.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.internal.measurement.zzn;

public final class ScreenNameTask extends ServiceTask {
    public final int mode;
    public final Object source;
    public final Object target;

    @Override
    public final void execute() throws RemoteException {
        switch (this.mode) {
            case 0:
                // Preconditions.checkNotNull makes this fail with NullPointerException when g has
                // not been set.
                Preconditions.checkNotNull(((zzbs) this.source).g).getCurrentScreenName((zzn) this.target);
                return;
            default:
                Preconditions.checkNotNull(((ActivityLifecycleListener) this.source).measurement.g).onActivityPaused(ObjectWrapper.wrap((Activity) this.target), this.elapsedRealtime);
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

    public ScreenNameTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        super(activityLifecycleListener.measurement, true);
        this.mode = 1;
        this.source = activityLifecycleListener;
        this.target = activity;
    }

    /**
     * Both constructors pass true to ServiceTask and fix mode, so execute and fallback apply casts
     * that match source and target.
     */
    public ScreenNameTask(zzbs measurement, zzn callback) {
        super(measurement, true);
        this.mode = 0;
        this.source = measurement;
        this.target = callback;
    }
}
