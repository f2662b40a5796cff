// Stand-in for the ads library's logger: writes to the Android log under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzciz {
    private static final String TAG = "Ads";

    private zzciz() {
    }

    public static void zzh(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void zzj(String message) {
        Log.w(TAG, message);
    }

    public static void zzl(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
