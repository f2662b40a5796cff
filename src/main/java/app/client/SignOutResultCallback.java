/*
 * Finishes a sign-out request once its Status arrives. It calls zac on the Storage for manager.f,
 * restarts a connected manager after a success, completes statusResult, and then disconnects
 * client if asked.
 */
package app.client;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.api.internal.zaaz;

public final class SignOutResultCallback implements ResultCallback {
    public final GoogleApiClient client;
    public final StatusPendingResult statusResult;
    public final boolean shouldDisconnect;
    public final zaaz manager;

    @Override
    public final void onResult(@NonNull Result result) {
        // The cast assumes the delivered Result is a Status. Any other type throws
        // ClassCastException before any step runs.
        Status status = (Status) result;
        Storage.getInstance(this.manager.f).zac();
        // A failed status, or a manager that is not connected, skips the disconnect and connect
        // pair. A success on a connected manager starts reconnecting before the result is
        // published below.
        if (status.isSuccess() && this.manager.isConnected()) {
            this.manager.disconnect();
            this.manager.connect();
        }
        statusResult.setResult(status);
        // client is disconnected only after statusResult has its result, so a listener on that
        // result sees the status first.
        if (shouldDisconnect) {
            client.disconnect();
        }
    }

    public SignOutResultCallback(GoogleApiClient client, StatusPendingResult statusResult, zaaz manager, boolean disconnect) {
        this.manager = manager;
        this.statusResult = statusResult;
        this.shouldDisconnect = disconnect;
        this.client = client;
    }
}
