// Stand-in for the tasks library's Task: a result or an exception, set once, with listeners
// called directly when it completes.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    synchronized boolean complete(T result, Exception exception) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        List<OnCompleteListener<T>> pending = new ArrayList<>(listeners);
        listeners.clear();
        for (OnCompleteListener<T> listener : pending) {
            listener.onComplete(this);
        }
        return true;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failed task's exception is wrapped here in a plain RuntimeException, whereas the
            // library throws RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * A completed task runs the listener at once on the calling thread and under this task's lock,
     * whereas the library's one-argument form runs it on the main thread.
     */
    public synchronized Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                continuation.then(task.getResult()).addOnCompleteListener(inner -> {
                    if (inner.isSuccessful()) {
                        next.setResult(inner.getResult());
                    } else {
                        next.setException(inner.getException());
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}
