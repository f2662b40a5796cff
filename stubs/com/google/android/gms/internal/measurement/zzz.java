// Stand-in for the services library's measurement initialization values, kept as given.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzz {
    public final long clientVersion;
    public final int moduleVersion;
    public final boolean localModuleNewer;
    public final String tag;
    public final String appId;
    public final String appInstanceId;
    public final Bundle params;
    public final String packageName;

    public zzz(long clientVersion, int moduleVersion, boolean localModuleNewer, String tag, String appId,
            String appInstanceId, Bundle params, String packageName) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.localModuleNewer = localModuleNewer;
        this.tag = tag;
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.params = params;
        this.packageName = packageName;
    }
}
