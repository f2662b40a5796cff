/*
 * Base for Messages API calls whose result is a bare Status. The constructor binds the call to
 * Nearby.MESSAGES_API and registers the call itself, which is a ResultHolder, as a listener,
 * giving subclasses a statusHolder to hand to the service.
 */
package nearby.messages.ops;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.Nearby;

/** Performs an operation wrapping into an {@code ResultHolder<Status>} **/
public abstract class NearbyStatusCall extends BaseImplementation.ApiMethodImpl {
    public final ListenerHolder<BaseImplementation.ResultHolder<Status>> statusHolder;

    public NearbyStatusCall(GoogleApiClient client) {
        super(Nearby.MESSAGES_API, client);
        this.statusHolder = client.registerListener(this);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so a failure is reported as the Status itself.
        return status;
    }
}
