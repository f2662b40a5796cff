package app.nearby.connection;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.nearby.zzbd;

/**
 * Base of the connection tasks: runs doExecute on the connected client and is the result holder
 * the client reports the status to.
 */
public abstract class ClientTask extends BaseImplementation.ApiMethodImpl<Status, Api.AnyClient> {
    public ClientTask(GoogleApiClient googleApiClient) {
        // Every connection task is bound to the same Api, zzbd.k.
        super(zzbd.k, googleApiClient);
    }

    /**
     * Status implements Result, so a failure result is the failing Status itself.
     */
    @Override
    public final Status createFailedResult(Status status) {
        // Returns the failure status itself; no new Status is made.
        return status;
    }
}
