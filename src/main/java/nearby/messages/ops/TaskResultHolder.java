/*
 * Adapts a TaskCompletionSource to the ResultHolder interface. Any result completes the task with
 * null, and a failed Status completes it with an ApiException built from that Status.
 */
package nearby.messages.ops;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource taskSource;

    public TaskResultHolder(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void setResult(Object result) {
        // The result object is ignored, so callers only learn that the call succeeded.
        taskSource.setResult(null);
    }

    @Override
    public final void setFailedResult(Status status) {
        taskSource.setException(new ApiException(status));
    }
}
