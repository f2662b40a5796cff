// Stand-in for the messages API's task client: runs the project's listener methods and task calls
// on the connected messages client of its GoogleApiClient, keeping each registration's unregister
// method under its listener key.
package com.google.android.gms.nearby.messages.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import nearby.messages.ops.TaskResultHolder;

public class zzak {
    /** The client id sent with this client's requests. */
    public final int j;
    private final GoogleApiClient apiClient;
    private final Map<ListenerHolder.ListenerKey<?>, UnregisterListenerMethod<zzah, ?>> registrations =
            new HashMap<>();

    public zzak(GoogleApiClient apiClient, int clientId) {
        this.apiClient = apiClient;
        this.j = clientId;
    }

    /** A status holder that completes the task of the given source. */
    @SuppressWarnings("unchecked")
    public static ListenerHolder<BaseImplementation.ResultHolder<Status>> b(zzak client,
            TaskCompletionSource<?> source) {
        BaseImplementation.ResultHolder<Status> holder = new TaskResultHolder(source);
        return client.apiClient.registerListener(holder);
    }

    public Task<Void> doRegisterEventListener(RegisterListenerMethod<zzah, ?> register,
            UnregisterListenerMethod<zzah, ?> unregister) {
        registrations.put(register.getListenerKey(), unregister);
        // The register call runs at once on the calling thread against the client's messages
        // client, whereas the library's GoogleApi hands it to its manager thread to run once the
        // connection is ready.
        return run(register::registerListener);
    }

    public Task<Boolean> doUnregisterEventListener(ListenerHolder.ListenerKey<?> key) {
        UnregisterListenerMethod<zzah, ?> unregister = registrations.remove(key);
        return unregister == null ? Tasks.forResult(false) : run(unregister::unregisterListener);
    }

    public <R> Task<R> doWrite(TaskApiCall<zzah, R> call) {
        return run(call::doExecute);
    }

    private <R> Task<R> run(RemoteCall<zzah, TaskCompletionSource<R>> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        try {
            call.accept(apiClient.getClient(Nearby.MESSAGES_API), source);
        } catch (RemoteException e) {
            source.setException(new ApiException(new Status(8, e.getMessage())));
        }
        return source.getTask();
    }
}
