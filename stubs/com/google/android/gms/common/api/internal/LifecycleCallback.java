// Stand-in for the services library's LifecycleCallback: work bound to an activity's lifecycle;
// onStart and onStop follow the activity's own start and stop.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class LifecycleCallback {
    public final Activity mLifecycleFragment;

    protected LifecycleCallback(Activity lifecycleFragment) {
        this.mLifecycleFragment = lifecycleFragment;
        // Registered on the activity itself, not on a hidden fragment as in the library; only
        // start and stop are forwarded, not create, resume, save or destroy.
        lifecycleFragment.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                onStart();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                onStop();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public Activity getActivity() {
        return mLifecycleFragment;
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
