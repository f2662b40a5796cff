// Stand-in for an enum verifier: whether a number is a known enum value.
package com.google.android.gms.internal.ads;

public interface zzgkp {
    boolean zza(int number);
}
