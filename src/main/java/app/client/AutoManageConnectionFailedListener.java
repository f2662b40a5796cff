/*
 * Logs each connection failure under the tag AutoManageHelper and then hands the ConnectionResult,
 * together with the clientId fixed at construction, to manager.zaf. The client and the nullable
 * listener are kept as public fields.
 */
package app.client;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zak;

public final class AutoManageConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public final int clientId;
    @Nullable
    public final GoogleApiClient.OnConnectionFailedListener listener;
    public final GoogleApiClient client;
    public final zak manager;

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("AutoManageHelper", "beginFailureResolution for " + connectionResult);
        // The int sent along with every failure is the one given to the constructor, so one
        // instance always reports for the same clientId.
        this.manager.zaf(connectionResult, this.clientId);
    }

    public AutoManageConnectionFailedListener(zak manager, int clientId, GoogleApiClient client, GoogleApiClient.OnConnectionFailedListener listener) {
        this.manager = manager;
        this.clientId = clientId;
        this.client = client;
        this.listener = listener;
    }
}
