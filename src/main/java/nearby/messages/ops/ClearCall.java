/*
 * Sends a single zzh request to the bound Messages service. The request carries the constant 1,
 * this call's statusHolder wrapped in a zzgy, and two null arguments, and the call's Status comes
 * back through NearbyStatusCall.
 */
package nearby.messages.ops;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.nearby.zzgy;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzh;
import com.google.android.gms.nearby.messages.internal.zzs;

public final class ClearCall extends NearbyStatusCall {
    public ClearCall(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zzah nearby = (zzah) client;

        zzh request = new zzh(
                1, new zzgy(statusHolder), null, null);
        ((zzs) nearby.getService()).zza(request);
    }
}
