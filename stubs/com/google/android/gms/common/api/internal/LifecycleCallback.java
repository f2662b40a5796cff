// Stand-in for the services library's LifecycleCallback: work bound to an activity's lifecycle.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public abstract class LifecycleCallback {
    public final Activity mLifecycleFragment;

    protected LifecycleCallback(Activity lifecycleFragment) {
        this.mLifecycleFragment = lifecycleFragment;
    }

    public Activity getActivity() {
        return mLifecycleFragment;
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
