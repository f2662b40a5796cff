// Stand-in for the location library's activity recognition client; only its status callback is
// used.
package com.google.android.gms.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ActivityRecognitionClient {
    /** Completes the task with the status the location client answers with. */
    public static final class a_2 {
        private final TaskCompletionSource<Void> source;

        public a_2(TaskCompletionSource<Void> source) {
            this.source = source;
        }

        public void zza(Status status) {
            if (status.isSuccess()) {
                source.setResult(null);
            } else {
                source.setException(new ApiException(status));
            }
        }
    }
}
