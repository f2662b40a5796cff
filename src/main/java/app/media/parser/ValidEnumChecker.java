/*
 * A single shared INSTANCE is enough because zza keeps no state; every other number, including
 * negatives, is rejected.
 */
package app.media.parser;

import com.google.android.gms.internal.ads.zzgkp;

/**
 * Accepts the numbers 0, 1, 2 and 1000.
 */
public final class ValidEnumChecker implements zzgkp {

  public static final ValidEnumChecker INSTANCE = new ValidEnumChecker();

  @Override
  public final boolean zza(int number) {
    return number == 0 || number == 1 || number == 2 || number == 1000;
  }

}
