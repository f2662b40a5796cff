package app.nearby.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Hands the status the service answers a payload request with on to the task that sent it.
 */
public final class PayloadCallbackAdapter implements BaseImplementation.ResultHolder<Status> {
    public final ClientTask task;

    public PayloadCallbackAdapter(ClientTask task) {
        this.task = task;
    }

    @Override
    public final void setResult(Status status) {
        // Passes the status unchanged to the task that sent the request.
        this.task.setResult(status);
    }

    @Override
    public final void setFailedResult(Status status) {
        // Failures also go to the same task, unchanged.
        this.task.setFailedResult(status);
    }
}
