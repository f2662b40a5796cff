package app.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.MainThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zap;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Resolves one stored connection error on the main thread, taking the first path that applies: the
 * result's own resolution, a GoogleApiAvailability resolution intent, the code 18 dialog, or zad.
 */
public final class ResolveErrorRunnable implements Runnable {
    public final ConnectionErrorHolder result;
    public final zap manager;

    @MainThread
    @Override
    public final void run() {
        // Does nothing while the zap's zaa is false, so a runnable posted earlier can be dropped.
        if (!this.manager.zaa) {
            return;
        }

        ConnectionResult connectionResult = this.result.result;
        if (connectionResult.hasResolution()) {
            LifecycleCallback manager = this.manager;
            // Request code 1 is used for this activity; the stored errorCode is passed along with
            // the resolution.
            manager.mLifecycleFragment.startActivityForResult(GoogleApiActivity.zaa(manager.getActivity(), Preconditions.checkNotNull(connectionResult.getResolution()), this.result.errorCode, false), 1);
        } else {
            zap manager = this.manager;
            GoogleApiAvailability googleApiAvailability = manager.zac;
            Activity activity = manager.getActivity();
            int errorCode = connectionResult.getErrorCode();
            if (googleApiAvailability.getErrorResolutionIntent(activity, errorCode, null) != null) {
                zap manager2 = this.manager;
                GoogleApiAvailability googleApiAvailability2 = manager2.zac;
                Activity activity2 = manager2.getActivity();
                manager2 = this.manager;
                googleApiAvailability2.zaa(activity2, manager2.mLifecycleFragment, connectionResult.getErrorCode(), 2, manager2);
            } else if (connectionResult.getErrorCode() == 18) {
                zap manager2 = this.manager;
                Dialog dialog = manager2.zac.zad(manager2.getActivity(), this.manager);
                GoogleApiAvailability googleApiAvailability2 = this.manager.zac;
                Context applicationContext = manager2.getActivity().getApplicationContext();
                googleApiAvailability2.zae(applicationContext, new DialogDismissTask(this, dialog));
            } else {
                zap manager2 = this.manager;
                // zab is cleared before the result and errorCode go to zad.
                manager2.zab.set(null);
                manager2.zad(connectionResult, this.result.errorCode);
            }
        }
    }

    public ResolveErrorRunnable(zap manager, ConnectionErrorHolder result) {
        super();
        this.manager = manager;
        this.result = result;
    }
}
