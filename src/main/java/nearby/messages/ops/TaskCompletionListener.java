/*
 * Copies the outcome of a Boolean task into another TaskCompletionSource. Success completes it
 * with null and drops the Boolean value, while failure passes on the task's exception.
 */
package nearby.messages.ops;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionListener implements OnCompleteListener<Boolean> {
    public final TaskCompletionSource taskSource;

    public TaskCompletionListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {
        // A cancelled task is not successful, so it takes the else branch.
        if (task.isSuccessful()) {
            taskSource.setResult(null);
        } else {
            taskSource.setException(task.getException());
        }
    }
}
