// Stand-in for the services library's TaskApiCall: a call on a connected client that completes a
// task.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<A extends Api.AnyClient, R> {
    public abstract void doExecute(A client, TaskCompletionSource<R> source) throws RemoteException;
}
