/*
 * Client builder for the Messages API that creates a zzah from the connection settings. The
 * untyped options object is cast to MessagesOptions, so a non-null object of any other type throws
 * ClassCastException.
 */
package nearby.messages.ops;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.internal.zzah;

public final class NearbyMessagesClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final int getPriority() {
        // Integer.MAX_VALUE is the largest value an int priority can hold, so no other builder can
        // report a higher one.
        return Integer.MAX_VALUE;
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzah(context, looper, connectionCallbacks, onConnectionFailedListener, clientSettings, (MessagesOptions) options);
    }
}
