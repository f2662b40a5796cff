// Stand-in for the services library's BaseImplementation: API methods that run on a connected
// client and report into their own pending result.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

public class BaseImplementation {
    private BaseImplementation() {
    }

    public interface ResultHolder<R> {
        void setResult(R result);

        void setFailedResult(Status status);
    }

    public abstract static class ApiMethodImpl<R extends Result, A extends Api.AnyClient>
            extends BasePendingResult<R> implements ResultHolder<R> {
        private final Api<?> api;

        protected ApiMethodImpl(Api<?> api, GoogleApiClient client) {
            // Checked and then dropped; the library's pending result keeps the client and uses its
            // looper.
            Preconditions.checkNotNull(client, "GoogleApiClient must not be null");
            this.api = Preconditions.checkNotNull(api, "Api must not be null");
        }

        public final Api<?> getApi() {
            return api;
        }

        public abstract void doExecute(A client) throws RemoteException;

        public abstract R createFailedResult(Status status);

        public final void run(A client) {
            try {
                doExecute(client);
            } catch (RemoteException e) {
                setFailedResult(new Status(8, e.getLocalizedMessage()));
            }
        }

        @Override
        public final void setFailedResult(Status status) {
            if (status.isSuccess()) {
                throw new IllegalArgumentException("Failed result must not be success");
            }
            setResult(createFailedResult(status));
        }
    }
}
