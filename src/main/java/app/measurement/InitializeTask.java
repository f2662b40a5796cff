/*
 * Connects the shared zzbs to its measurement service, then initializes the service with app ids,
 * module versions and parameters. The connection is stored in measurement.g, which the other tasks
 * read through Preconditions.checkNotNull, so they throw until this task has set it. Any exception
 * during the run goes to measurement.b instead of propagating.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.internal.measurement.zzz;
import com.google.android.gms.measurement.internal.zzfh;

public final class InitializeTask extends ServiceTask {
    public final zzbs measurement;
    public final String appId;
    public final String appInstanceId;
    public final Context context;
    public final Bundle params;

    public InitializeTask(zzbs measurement, String appId, String appInstanceId, Context context, Bundle params) {
        super(measurement, true);
        this.measurement = measurement;
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void execute() {
        try {
            String tag;
            String appId;
            String appInstanceId;
            // The tag and both ids are passed on only when both ids are present and zzbs.zzR() is
            // false; otherwise all three are sent as null.
            if ((this.appInstanceId != null) && (this.appId != null) && !zzbs.zzR()) {
                tag = this.measurement.a;
                appId = this.appId;
                appInstanceId = this.appInstanceId;
            } else {
                tag = null;
                appId = null;
                appInstanceId = null;
            }
            Preconditions.checkNotNull(context);
            measurement.g = measurement.zzc(context, true);
            // With no connection the task logs a warning and stops, leaving initialization undone.
            if (measurement.g == null) {
                Log.w(measurement.a, "Failed to connect to measurement client.");
                return;
            }
            int moduleLocal = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
            int moduleRemote = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
            // Sends the higher of the local and remote module versions, plus a flag for remote
            // older than local. Local 5 and remote 7 give 7 and false.
            int max = Math.max(moduleLocal, moduleRemote);
            zzz initParams = new zzz(39065L, max, moduleRemote < moduleLocal, tag, appId, appInstanceId, params, zzfh.zza(context));
            Preconditions.checkNotNull(measurement.g).initialize(ObjectWrapper.wrap(context), initParams, timestamp);
        } catch (Exception e) {
            measurement.b(e, true, false);
        }
    }
}
