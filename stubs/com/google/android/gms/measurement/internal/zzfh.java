// Stand-in for the services library's measurement helper that names the app being measured.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public final class zzfh {
    private zzfh() {
    }

    public static String zza(Context context) {
        return context.getPackageName();
    }
}
