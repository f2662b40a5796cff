package app.media.parser;

import com.google.android.gms.internal.ads.zzxn;

/**
 * Maps between playback time and byte position in a stream.
 */
public interface SeekMap {

  /** Whether seeking is supported. */
  boolean zzh();

  /** The end offset of the data, or -1 if unknown. */
  long zzb();

  /** The duration in microseconds. */
  long zze();

  /** The seek points for a time in microseconds. */
  zzxn zzg(long timeUs);

  /** The time in microseconds for a byte position. */
  long zzc(long position);
}
