// Stand-in for the MIME type helpers: whether a MIME type is audio or video.
package com.google.android.gms.internal.ads;

public final class zzawr {
    private zzawr() {
    }

    public static boolean zza(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean zzb(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
