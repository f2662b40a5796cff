// Stand-in for the state checks the code makes.
package com.google.android.gms.internal.ads;

public final class zzdy {
    private zzdy() {
    }

    public static <T> T zzb(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void zzf(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
