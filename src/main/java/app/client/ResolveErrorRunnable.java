/*
 * Acts on a stored connection error on the main thread and takes the first route that applies. A
 * result with its own resolution starts GoogleApiActivity. Otherwise, zac is asked for a
 * resolution intent. Failing that, error code 18 gets a dialog, and anything else goes back to the
 * manager through zad.
 */
package app.client;

import android.app.Dialog;

import androidx.annotation.MainThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.zap;
import com.google.android.gms.common.internal.Preconditions;

public final class ResolveErrorRunnable implements Runnable {
    public final ConnectionErrorHolder result;
    public final zap manager;

    @MainThread
    @Override
    public final void run() {
        // Nothing happens unless the manager's zaa flag is set at the moment the runnable runs.
        if (!this.manager.zaa) {
            return;
        }

        ConnectionResult connectionResult = this.result.result;
        if (connectionResult.hasResolution()) {
            // Request code 1 tags this activity result, and the zac resolution path below uses 2.
            // The holder's errorCode travels with the resolution.
            this.manager.mLifecycleFragment.startActivityForResult(GoogleApiActivity.zaa(this.manager.getActivity(), Preconditions.checkNotNull(connectionResult.getResolution()), this.result.errorCode, false), 1);
        } else {
            zap manager = this.manager;
            if (manager.zac.getErrorResolutionIntent(manager.getActivity(), connectionResult.getErrorCode(), null) != null) {
                manager.zac.zaa(manager.getActivity(), manager.mLifecycleFragment, connectionResult.getErrorCode(), 2, manager);
            } else if (connectionResult.getErrorCode() == 18) {
                Dialog dialog = manager.zac.zad(manager.getActivity(), manager);
                manager.zac.zae(manager.getActivity().getApplicationContext(), new DialogDismissTask(this, dialog));
            } else {
                // zab is cleared before the result and its code go to zad, in the same order
                // DialogDismissTask uses.
                manager.zab.set(null);
                manager.zad(connectionResult, this.result.errorCode);
            }
        }
    }

    public ResolveErrorRunnable(zap manager, ConnectionErrorHolder result) {
        super();
        this.manager = manager;
        this.result = result;
    }
}
