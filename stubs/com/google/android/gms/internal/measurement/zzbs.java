// Stand-in for the services library's measurement object: it keeps the client the tasks call, runs
// the tasks in order on one worker thread and reports their errors to the log.
package com.google.android.gms.internal.measurement;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.measurement.ActivityLifecycleListener;
import app.measurement.InitializeTask;

public class zzbs {
    public final String a = "Measurement";

    public final Clock zza = new Clock();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public volatile MeasurementClient g;

    public volatile boolean e;

    /**
     * Made for an application context, it queues its start and follows the app's activities.
     */
    public zzbs(Context context, String appId, String appInstanceId, Bundle params) {
        if (context instanceof Application) {
            a(new InitializeTask(this, appId, appInstanceId, context, params));
            ((Application) context).registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
        }
    }

    public static boolean zzR() {
        // No other measurement library shares this process here to take the app's ids over.
        return false;
    }

    public void a(Runnable task) {
        this.worker.execute(task);
    }

    /**
     * Reports a task's error; a failed start disables the object, so later tasks run only their
     * fallback.
     */
    public void b(Exception exception, boolean disable, boolean log) {
        if (disable) {
            this.e = true;
        }
        if (log) {
            Log.w(this.a, "Measurement task failed", exception);
        }
    }

    /**
     * Connects the client; the service stands in this process here, so it is made on connecting.
     */
    public MeasurementClient zzc(Context context, boolean remote) {
        return new MeasurementService();
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    }
}
