/*
 * Turns each Android activity lifecycle callback into a ServiceTask and hands it to the shared
 * zzbs through its a method, so the callbacks make no service calls themselves. Pause maps to
 * ScreenNameTask and stop maps to ScreenClassTask. Only the save-instance-state callback reads
 * anything back: it submits a task carrying a zzn result holder, then reads that holder and merges
 * the Bundle it returns into the activity's saved state.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.internal.measurement.zzn;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final zzbs measurement;

    public ActivityLifecycleListener(zzbs measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        measurement.a(new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        measurement.a(new ActivityDestroyedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        measurement.a(new ScreenNameTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        measurement.a(new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        zzn result = new zzn();
        measurement.a(new SaveInstanceStateTask(this, activity, result));
        // The holder is read only after the task carrying it has been submitted. zzd(50L) may
        // yield null, which is checked next.
        Bundle extras = result.zzd(50L);

        if (extras != null) {
            bundle.putAll(extras);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        measurement.a(new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        measurement.a(new ScreenClassTask(this, activity));
    }
}
