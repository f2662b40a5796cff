// Stand-in for the nearby library's status callback: hands the status the service answers with to
// the result holder in its ListenerHolder, as a result or, when it failed, as a failed result.
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;

public final class zzgy {
    private final ListenerHolder<BaseImplementation.ResultHolder<Status>> statusHolder;

    public zzgy(ListenerHolder<BaseImplementation.ResultHolder<Status>> statusHolder) {
        this.statusHolder = statusHolder;
    }

    public void onResult(Status status) {
        statusHolder.notifyListener(new zzha<BaseImplementation.ResultHolder<Status>>() {
            @Override
            public void notifyListener(BaseImplementation.ResultHolder<Status> holder) {
                if (status.isSuccess()) {
                    holder.setResult(status);
                } else {
                    holder.setFailedResult(status);
                }
            }
        });
    }
}
